import groovy.lang.Closure;
import groovy.lang.MetaClass;
import groovy.transform.Generated;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.internal.classpath.InstrumentableClosure;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.classpath.InstrumentedClosuresHelper;
import org.gradle.internal.classpath.InstrumentedGroovyMetaClassHelper;
import org.gradle.internal.scripts.ScriptOrigin;

public final class DependenciesClosure extends Closure implements GeneratedClosure, ScriptOrigin, InstrumentableClosure {
    private static final String originalClassName = "_BuildScript_$_run_closure2";
    private static final String contentHash = "dfe1dc8e98b8e763f24545be52e13e15";

    @Override
    public String getOriginalClassName() {
        return originalClassName;
    }

    @Override
    public String getContentHash() {
        return contentHash;
    }

    public DependenciesClosure(Object _outerInstance, Object _thisObject) {
        super(_outerInstance, _thisObject);
        $getCallSiteArray();
    }

    public Object doCall$original(Object it) throws Throwable {
        CallSite[] callsiteArray = $getCallSiteArray();
        callsiteArray[0].callCurrent(this, callsiteArray[1].callGetProperty(callsiteArray[2].callGroovyObjectGetProperty(this)));
        callsiteArray[3].callCurrent(this, callsiteArray[4].callGetProperty(callsiteArray[5].callGroovyObjectGetProperty(this)));
        callsiteArray[6].callCurrent(this, callsiteArray[7].callGetProperty(callsiteArray[8].callGroovyObjectGetProperty(this)));
        callsiteArray[9].callCurrent(this, callsiteArray[10].callGetProperty(callsiteArray[11].callGroovyObjectGetProperty(this)));
        callsiteArray[12].callCurrent(this, callsiteArray[13].callGetProperty(callsiteArray[14].callGetProperty(callsiteArray[15].callGroovyObjectGetProperty(this))));
        callsiteArray[16].callCurrent(this, callsiteArray[17].callGetProperty(callsiteArray[18].callGroovyObjectGetProperty(this)));
        callsiteArray[19].callCurrent(this, callsiteArray[20].callGetProperty(callsiteArray[21].callGetProperty(callsiteArray[22].callGroovyObjectGetProperty(this))));
        callsiteArray[23].callCurrent(this, callsiteArray[24].callGetProperty(callsiteArray[25].callGetProperty(callsiteArray[26].callGroovyObjectGetProperty(this))));
        callsiteArray[27].callCurrent(this, callsiteArray[28].callGetProperty(callsiteArray[29].callGetProperty(callsiteArray[30].callGroovyObjectGetProperty(this))));
        callsiteArray[31].callCurrent(this, callsiteArray[32].callGetProperty(callsiteArray[33].callGetProperty(callsiteArray[34].callGroovyObjectGetProperty(this))));
        callsiteArray[35].callCurrent(this, callsiteArray[36].callGetProperty(callsiteArray[37].callGroovyObjectGetProperty(this)));
        callsiteArray[38].callCurrent(this, callsiteArray[39].callGetProperty(callsiteArray[40].callGetProperty(callsiteArray[41].callGroovyObjectGetProperty(this))));
        callsiteArray[42].callCurrent(this, "de.hdodenhof:circleimageview:3.1.0");
        callsiteArray[43].callCurrent(this, "com.squareup.picasso:picasso:2.71828");
        callsiteArray[44].callCurrent(this, callsiteArray[45].callGetProperty(callsiteArray[46].callGroovyObjectGetProperty(this)));
        callsiteArray[47].callCurrent(this, "com.github.barteksc:android-pdf-viewer:3.2.0-beta.1");
        return callsiteArray[48].callCurrent(this, "com.github.chrisbanes:PhotoView:2.3.0");
    }

    // Marks entry and exit of the closure for Gradle's instrumentation
    public Object doCall(Object it) throws Throwable {
        InstrumentedClosuresHelper.enterInstrumentedClosure(this);
        try {
            return doCall$original(it);
        } finally {
            InstrumentedClosuresHelper.leaveInstrumentedClosure(this);
        }
    }

    @Generated
    public Object doCall$original() throws Throwable {
        $getCallSiteArray();
        return this.doCall(null);
    }

    public Object doCall() throws Throwable {
        InstrumentedClosuresHelper.enterInstrumentedClosure(this);
        try {
            return doCall$original();
        } finally {
            InstrumentedClosuresHelper.leaveInstrumentedClosure(this);
        }
    }

    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;

    protected MetaClass $getStaticMetaClass() {
        if (this.getClass() != DependenciesClosure.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        ClassInfo classinfo = $staticClassInfo;
        if (classinfo == null) {
            $staticClassInfo = (classinfo = ClassInfo.getClassInfo(this.getClass()));
        }
        return classinfo.getMetaClass();
    }

    private static void $createCallSiteArray_1(String[] names) {
        names[0] = "implementation";
        names[1] = "appcompat";
        names[2] = "libs";
        names[3] = "implementation";
        names[4] = "material";
        names[5] = "libs";
        names[6] = "implementation";
        names[7] = "activity";
        names[8] = "libs";
        names[9] = "implementation";
        names[10] = "constraintlayout";
        names[11] = "libs";
        names[12] = "implementation";
        names[13] = "database";
        names[14] = "firebase";
        names[15] = "libs";
        names[16] = "testImplementation";
        names[17] = "junit";
        names[18] = "libs";
        names[19] = "androidTestImplementation";
        names[20] = "junit";
        names[21] = "ext";
        names[22] = "libs";
        names[23] = "androidTestImplementation";
        names[24] = "core";
        names[25] = "espresso";
        names[26] = "libs";
        names[27] = "implementation";
        names[28] = "fragment";
        names[29] = "navigation";
        names[30] = "libs";
        names[31] = "implementation";
        names[32] = "ui";
        names[33] = "navigation";
        names[34] = "libs";
        names[35] = "implementation";
        names[36] = "material";
        names[37] = "libs";
        names[38] = "implementation";
        names[39] = "v139";
        names[40] = "autoimageslider";
        names[41] = "libs";
        names[42] = "implementation";
        names[43] = "implementation";
        names[44] = "implementation";
        names[45] = "glide";
        names[46] = "libs";
        names[47] = "implementation";
        names[48] = "implementation";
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
        String[] names = new String[49];
        $createCallSiteArray_1(names);
        return new CallSiteArray(DependenciesClosure.class, names);
    }

    private static CallSiteArray $instrumentedCallSiteArray() {
        CallSiteArray array = $createCallSiteArray();
        Instrumented.groovyCallSites(array);
        return array;
    }

    private static SoftReference $callSiteArray;

    @Override
    public void setDelegate(Object delegate) {
        InstrumentedGroovyMetaClassHelper.addInvocationHooksInClosureDispatchObject(delegate, effectivelyInstrumented);
        super.setDelegate(delegate);
    }

    private boolean effectivelyInstrumented;

    public void makeEffectivelyInstrumented() {
        effectivelyInstrumented = true;
        InstrumentedGroovyMetaClassHelper.addInvocationHooksToEffectivelyInstrumentClosure(this);
    }
}
