/*
 * Runs the app's build script through BuildLauncher.configure on a Gradle project and checks what
 * it sets up: the android extension's fields, the dependencies in each configuration, and the
 * error raised for an alias the version catalog lacks. One test reads the catalog in the working
 * directory. The others first write CATALOG into a JUnit temporary directory, so every version
 * they expect comes only from that text. Dependencies are compared as group:name:version strings
 * in the order the script declared them.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import org.gradle.api.InvalidUserDataException;
import org.gradle.api.JavaVersion;
import org.gradle.api.Project;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AppBuildScriptTest {
    // Versions unlike the shipped catalog's, one of them plain rather than a version.ref.
    private static final String CATALOG = String.join("\n",
            "[versions]",
            "androidx = \"9.1\"",
            "nav = \"9.2\"",
            "[libraries]",
            "appcompat = { group = \"androidx.appcompat\", name = \"appcompat\", version.ref = \"androidx\" }",
            "material = { group = \"com.google.android.material\", name = \"material\", version = \"9.3\" }",
            "activity = { group = \"androidx.activity\", name = \"activity\", version.ref = \"androidx\" }",
            "constraintlayout = { group = \"androidx.constraintlayout\", name = \"constraintlayout\", version.ref = \"androidx\" }",
            "firebase-database = { group = \"com.google.firebase\", name = \"firebase-database\", version = \"9.4\" }",
            "junit = { group = \"junit\", name = \"junit\", version = \"9.5\" }",
            "ext-junit = { group = \"androidx.test.ext\", name = \"junit\", version.ref = \"androidx\" }",
            "espresso-core = { group = \"androidx.test.espresso\", name = \"espresso-core\", version.ref = \"androidx\" }",
            "navigation-fragment = { group = \"androidx.navigation\", name = \"navigation-fragment\", version.ref = \"nav\" }",
            "navigation-ui = { group = \"androidx.navigation\", name = \"navigation-ui\", version.ref = \"nav\" }",
            "autoimageslider-v139 = { group = \"com.github.smarteist\", name = \"autoimageslider\", version = \"9.6\" }",
            "glide = { group = \"com.github.bumptech.glide\", name = \"glide\", version = \"9.7\" }",
            "");

    /**
     * JUnit hands each test a fresh empty directory, so a catalog written by one test never
     * reaches another.
     */
    @TempDir
    Path dir;

    /**
     * Writes the catalog to gradle/libs.versions.toml, where configure looks for it, and returns
     * the directory as the project directory. No build file is needed because the script runs as
     * the compiled AppBuildScript class.
     */
    private File projectWith(String catalog) throws Exception {
        Files.createDirectories(dir.resolve("gradle"));
        Files.writeString(dir.resolve("gradle/libs.versions.toml"), catalog);
        return dir.toFile();
    }

    /**
     * Keeps the order in which the script added the dependencies, so the assertions check that
     * order too; a dependency without a version would show as group:name:null.
     */
    private static List<String> coordinates(Project project, String configuration) {
        return project.getConfigurations().getByName(configuration).getDependencies().stream()
                .map(dependency -> dependency.getGroup() + ":" + dependency.getName() + ":" + dependency.getVersion())
                .collect(Collectors.toList());
    }

    @Test
    void runConfiguresTheAndroidApp() throws Exception {
        // Uses the working directory, so this test needs the run to start where the real
        // gradle/libs.versions.toml lives; for that reason it checks no dependency versions.
        Project project = BuildLauncher.configure(new File("."));
        AndroidExtension android = project.getExtensions().getByType(AndroidExtension.class);
        assertEquals("com.example.collegeapp", android.getNamespace());
        assertEquals(34, android.getCompileSdk());
        AndroidExtension.DefaultConfig defaultConfig = android.getDefaultConfig();
        assertEquals("com.example.collegeapp", defaultConfig.getApplicationId());
        assertEquals(24, defaultConfig.getMinSdk());
        assertEquals(34, defaultConfig.getTargetSdk());
        assertEquals(1, defaultConfig.getVersionCode());
        assertEquals("1.0", defaultConfig.getVersionName());
        assertEquals("androidx.test.runner.AndroidJUnitRunner", defaultConfig.getTestInstrumentationRunner());
        // Only release is expected because the build types container starts empty and holds just
        // the types the script declares.
        assertEquals(List.of("release"), List.copyOf(android.getBuildTypes().getNames()));
        AndroidExtension.BuildType release = android.getBuildTypes().getByName("release");
        assertFalse(release.isMinifyEnabled());
        // The default proguard file comes first and resolves under the build directory;
        // proguard-rules.pro follows, resolved against the project directory.
        assertEquals(List.of(android.getDefaultProguardFile("proguard-android-optimize.txt"), project.file("proguard-rules.pro")),
                List.copyOf(release.getProguardFiles().getFiles()));
        assertEquals(JavaVersion.VERSION_1_8, android.getCompileOptions().getSourceCompatibility());
        assertEquals(JavaVersion.VERSION_1_8, android.getCompileOptions().getTargetCompatibility());
    }

    @Test
    void runDeclaresTheDependenciesFromTheCatalog() throws Exception {
        Project project = BuildLauncher.configure(projectWith(CATALOG));
        // Worked values: appcompat uses version.ref androidx, so 9.1; the navigation entries use
        // nav, so 9.2; material keeps its plain 9.3. The circleimageview, picasso, pdf viewer and
        // PhotoView entries keep fixed versions because they don't come from the catalog.
        assertEquals(List.of(
                "androidx.appcompat:appcompat:9.1",
                "com.google.android.material:material:9.3",
                "androidx.activity:activity:9.1",
                "androidx.constraintlayout:constraintlayout:9.1",
                "com.google.firebase:firebase-database:9.4",
                "androidx.navigation:navigation-fragment:9.2",
                "androidx.navigation:navigation-ui:9.2",
                "com.github.smarteist:autoimageslider:9.6",
                "de.hdodenhof:circleimageview:3.1.0",
                "com.squareup.picasso:picasso:2.71828",
                "com.github.bumptech.glide:glide:9.7",
                "com.github.barteksc:android-pdf-viewer:3.2.0-beta.1",
                "com.github.chrisbanes:PhotoView:2.3.0"), coordinates(project, "implementation"));
        assertEquals(List.of("junit:junit:9.5"), coordinates(project, "testImplementation"));
        // ext-junit and espresso-core both resolve through version.ref androidx, so both end in
        // 9.1.
        assertEquals(List.of("androidx.test.ext:junit:9.1", "androidx.test.espresso:espresso-core:9.1"),
                coordinates(project, "androidTestImplementation"));
    }

    @Test
    void runFailsNamingAnAliasTheCatalogLacks() throws Exception {
        // The regex drops only the navigation-ui line, since . stops at the newline.
        // navigation-fragment stays, so libs.navigation still resolves to a nested lookup and only
        // the final ui step fails.
        File project = projectWith(CATALOG.replaceAll("navigation-ui = .*\n", ""));
        InvalidUserDataException failure = assertThrows(InvalidUserDataException.class, () -> BuildLauncher.configure(project));
        // The thrown text is passed as the assertion's own message, so a mismatch shows what was
        // actually thrown.
        assertTrue(failure.getMessage().endsWith("libs.navigation.ui"), failure.getMessage());
    }
}
