// Stand-in for FabricLoader of Fabric Loader: the config folder is "config" under the working
// directory, or the folder named by the system property fabric.configDir.
package net.fabricmc.loader.api;

import java.nio.file.Path;

public interface FabricLoader {
    static FabricLoader getInstance() {
        return () -> Path.of(System.getProperty("fabric.configDir", "config"));
    }

    Path getConfigDir();
}
