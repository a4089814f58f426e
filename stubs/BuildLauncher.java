// Stand-in for Gradle's launcher, which can't be had here: it does Gradle's part of running the
// build script on a real Project from ProjectBuilder, then prints what the script configured.
import java.io.File;
import java.nio.file.Path;

import org.gradle.api.Project;
import org.gradle.api.artifacts.Configuration;
import org.gradle.api.artifacts.Dependency;
import org.gradle.api.internal.project.ProjectInternal;
import org.gradle.testfixtures.ProjectBuilder;

public class BuildLauncher {
    public static void main(String[] args) throws Exception {
        Project project = configure(new File(args.length > 0 ? args[0] : "."));
        AndroidExtension android = project.getExtensions().getByType(AndroidExtension.class);
        AndroidExtension.DefaultConfig defaultConfig = android.getDefaultConfig();
        System.out.println("namespace " + android.getNamespace());
        System.out.println("compileSdk " + android.getCompileSdk());
        System.out.println("defaultConfig applicationId " + defaultConfig.getApplicationId());
        System.out.println("defaultConfig minSdk " + defaultConfig.getMinSdk());
        System.out.println("defaultConfig targetSdk " + defaultConfig.getTargetSdk());
        System.out.println("defaultConfig versionCode " + defaultConfig.getVersionCode());
        System.out.println("defaultConfig versionName " + defaultConfig.getVersionName());
        System.out.println("defaultConfig testInstrumentationRunner " + defaultConfig.getTestInstrumentationRunner());
        for (AndroidExtension.BuildType buildType : android.getBuildTypes()) {
            System.out.println("buildType " + buildType.getName() + " minifyEnabled " + buildType.isMinifyEnabled());
            for (File file : buildType.getProguardFiles()) {
                System.out.println("buildType " + buildType.getName() + " proguardFile " + file);
            }
        }
        System.out.println("compileOptions sourceCompatibility " + android.getCompileOptions().getSourceCompatibility());
        System.out.println("compileOptions targetCompatibility " + android.getCompileOptions().getTargetCompatibility());
        for (Configuration configuration : project.getConfigurations()) {
            for (Dependency dependency : configuration.getDependencies()) {
                System.out.println(configuration.getName() + " " + dependency.getGroup() + ":" + dependency.getName() + ":" + dependency.getVersion());
            }
        }
    }

    /** Builds the project in dir, applies the Android plugin, adds `libs` and runs the build script. */
    public static Project configure(File dir) throws Exception {
        Project project = ProjectBuilder.builder()
                .withProjectDir(dir.getCanonicalFile())
                .withGradleUserHomeDir(new File("target/gradle-user-home").getAbsoluteFile())
                .build();
        project.getPluginManager().apply(AndroidPlugin.class);
        // libs is added here as a project extension read straight from the project directory,
        // whereas Gradle makes it from the catalog while it reads the settings.
        project.getExtensions().add("libs", new LibsCatalog(dir.toPath().resolve(Path.of("gradle", "libs.versions.toml"))));
        AppBuildScript script = new AppBuildScript();
        script.init(project, ((ProjectInternal) project).getServices());
        script.run();
        return project;
    }
}
