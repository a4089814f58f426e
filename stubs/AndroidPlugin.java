// Stand-in for the Android Gradle Plugin (com.android.application), which can't run here:
// it adds the `android` extension and the configurations that the build script uses, no more.
import org.gradle.api.Plugin;
import org.gradle.api.Project;

public class AndroidPlugin implements Plugin<Project> {
    @Override
    public void apply(Project project) {
        project.getExtensions().create("android", AndroidExtension.class);
        // Only these three are created; the real plugin adds many more, such as api and
        // per-build-type configurations.
        for (String name : new String[] {"implementation", "testImplementation", "androidTestImplementation"}) {
            project.getConfigurations().create(name);
        }
    }
}
