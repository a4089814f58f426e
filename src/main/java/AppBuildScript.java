/*
 * Running the script calls "android" and then "dependencies" on the script itself, each with a
 * fresh closure, through Groovy call sites looked up by name. Those call sites sit in one static
 * array that is built lazily, passed through Gradle's Instrumented helper, and cached behind a
 * soft reference. The constructor fills that cache early. Metaclass lookup keeps a static
 * ClassInfo for this exact class and initializes subclasses per instance.
 */
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.api.internal.project.ProjectScript;
import org.gradle.internal.UncheckedException;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

public class AppBuildScript extends ProjectScript implements ScriptOrigin {
    private static final String originalClassName = "_BuildScript_";
    private static final String contentHash = "9b074521198cb9173af168eff0a0b1b7";

    @Override
    public String getOriginalClassName() {
        return originalClassName;
    }

    @Override
    public String getContentHash() {
        return contentHash;
    }

    public AppBuildScript() {
        super();
        // Fills the call-site cache at construction, so run() usually finds it ready unless it has
        // been collected since.
        $getCallSiteArray();
    }

    public Object run() {
        CallSite[] callsiteArray = $getCallSiteArray();
        try {
            // Both closures take this script as owner and this-object. The android call's result
            // is discarded, and the dependencies result is returned.
            callsiteArray[0].callCurrent(this, new AndroidConfigClosure(this, this));
            return callsiteArray[1].callCurrent(this, new DependenciesClosure(this, this));
        } catch (Throwable failure) {
            // Any checked Throwable from a call site is rethrown unchecked, since run() declares
            // no exceptions.
            throw UncheckedException.throwAsUncheckedException(failure);
        }
    }

    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;

    protected MetaClass $getStaticMetaClass() {
        // Subclasses skip the static ClassInfo cache, which holds data for this exact class only.
        if (this.getClass() != AppBuildScript.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        ClassInfo classinfo = $staticClassInfo;
        // The lazy fill is unsynchronized, so racing first calls may each look up and assign
        // ClassInfo.
        if (classinfo == null) {
            $staticClassInfo = (classinfo = ClassInfo.getClassInfo(this.getClass()));
        }
        return classinfo.getMetaClass();
    }

    /**
     * Index i here must match callsiteArray[i] in run(): 0 resolves "android", 1 resolves
     * "dependencies". Adding a call means growing the array in $createCallSiteArray() too.
     */
    private static void $createCallSiteArray_1(String[] names) {
        names[0] = "android";
        names[1] = "dependencies";
    }

    // Call sites are cached softly and rebuilt once collected
    private static CallSite[] $getCallSiteArray() {
        CallSiteArray array;
        if ($callSiteArray == null || (array = (CallSiteArray) $callSiteArray.get()) == null) {
            array = $instrumentedCallSiteArray();
            $callSiteArray = new SoftReference(array);
        }

        return array.array;
    }

    private static CallSiteArray $createCallSiteArray() {
        String[] names = new String[2];
        $createCallSiteArray_1(names);
        return new CallSiteArray(AppBuildScript.class, names);
    }

    private static CallSiteArray $instrumentedCallSiteArray() {
        CallSiteArray array = $createCallSiteArray();
        // Instrumentation runs once per newly built array, before it is cached, so a rebuilt array
        // is instrumented again.
        Instrumented.groovyCallSites(array);
        return array;
    }

    private static SoftReference $callSiteArray;
}
