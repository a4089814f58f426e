// Stand-in for the `libs` accessor that Gradle generates from gradle/libs.versions.toml while it
// reads the settings. `libs.a.b` answers the "group:name:version" notation of alias a-b (or a_b, a.b).
import groovy.lang.GroovyObjectSupport;

import java.io.IOException;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.gradle.api.InvalidUserDataException;
import org.tomlj.Toml;
import org.tomlj.TomlParseResult;
import org.tomlj.TomlTable;

public class LibsCatalog extends GroovyObjectSupport {
    private final Map<String, String> notations;
    private final String prefix;

    public LibsCatalog(Path file) throws IOException {
        this(read(file), "");
    }

    private LibsCatalog(Map<String, String> notations, String prefix) {
        this.notations = notations;
        this.prefix = prefix;
    }

    private static Map<String, String> read(Path file) throws IOException {
        TomlParseResult toml = Toml.parse(file);
        if (toml.hasErrors()) {
            throw new InvalidUserDataException(file + ": " + toml.errors().get(0));
        }
        TomlTable libraries = toml.getTableOrEmpty("libraries");
        Map<String, String> notations = new HashMap<>();
        for (String alias : libraries.keySet()) {
            TomlTable library = libraries.getTable(alias);
            // Only group and name with version or version.ref are read; Gradle also accepts the
            // module form and rich version tables.
            String version = library.isString("version")
                    ? library.getString("version")
                    : toml.getString(List.of("versions", library.getString("version.ref")));
            notations.put(alias.replaceAll("[-_.]", "."),
                    library.getString("group") + ":" + library.getString("name") + ":" + version);
        }
        return notations;
    }

    @Override
    public Object getProperty(String name) {
        String path = prefix + name;
        if (notations.containsKey(path)) {
            // Gives a plain notation string, whereas Gradle's generated accessor gives a provider
            // of the dependency.
            return notations.get(path);
        }
        if (notations.keySet().stream().anyMatch(alias -> alias.startsWith(path + "."))) {
            return new LibsCatalog(notations, path + ".");
        }
        throw new InvalidUserDataException("The libs catalog has no alias for libs." + path);
    }
}
