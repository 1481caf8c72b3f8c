/*
 * Supplies the AStages folder getters with working paths. Each of the six handlers runs at HEAD
 * and calls ensureInitialized, then returns the path held in the matching Ref if that path exists
 * on disk. Otherwise it creates and returns a fixed folder under astages_data in the working
 * directory. Because setReturnValue cancels the call, the getters' own bodies never run.
 * ensureInitialized, guarded by the shared initialized flag, runs setup once: it creates all six
 * folders and writes them by reflection into any Ref that still holds null, so later calls usually
 * take the stored-path branch.
 */
package com.brisarix.reveriefoundry.mixin.astage;

import com.alessandro.astages.AStages;
import com.alessandro.astages.api.foldersystem.AFolderPaths;
import com.alessandro.astages.api.misc.Ref;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(AFolderPaths.class)
public class AFolderPathsMixin {

    // ===== 线程安全保证 =====
    @Unique
    private static volatile boolean initialized = false;

    /**
     * Built once at class load from the process working directory, made absolute and normalized,
     * so a server started in directory D gets D/astages_data.
     */
    @Unique
    private static final Path DEFAULT_DATA_FOLDER = Paths.get(".")
            .toAbsolutePath()
            .normalize()
            .resolve("astages_data");

    @Inject(method = "getPlayerPermanentFolder", at = @At("HEAD"), remap = false, cancellable = true)
    private static void onGetPlayerPermanentFolder(CallbackInfoReturnable<Path> cir) {

        ensureInitialized();

        Ref<Path> ref = AFolderPaths.referenceForPlayerPermanentFolder();
        Path path = ref.getValue();

        // A Ref that is still null, or names a folder deleted since it was set, takes the fallback
        // branch.
        if (path != null && Files.exists(path)) {
            cir.setReturnValue(path);
        } else {
            Path fallback = DEFAULT_DATA_FOLDER.resolve("permanent");
            try {
                // createDirectories does nothing for an existing folder; if it fails, the error is
                // only logged and the fallback path is still returned, so callers may get a folder
                // that does not exist.
                Files.createDirectories(fallback);
            } catch (Exception e) {
                AStages.LOGGER.error("Failed to create permanent folder", e);
            }
            cir.setReturnValue(fallback);
        }
    }

    /**
     * Same flow as the permanent handler, with the temporary subfolder as fallback.
     */
    @Inject(method = "getPlayerTemporaryFolder", at = @At("HEAD"), remap = false, cancellable = true)
    private static void onGetPlayerTemporaryFolder(CallbackInfoReturnable<Path> cir) {

        ensureInitialized();

        Ref<Path> ref = AFolderPaths.referenceForPlayerTemporaryFolder();
        Path path = ref.getValue();

        if (path != null && Files.exists(path)) {
            cir.setReturnValue(path);
        } else {
            Path fallback = DEFAULT_DATA_FOLDER.resolve("temporary");
            try {
                Files.createDirectories(fallback);
            } catch (Exception e) {
                AStages.LOGGER.error("Failed to create temporary folder", e);
            }
            cir.setReturnValue(fallback);
        }
    }

    /**
     * Same flow, falling back to the server subfolder.
     */
    @Inject(method = "getServerPermanentFolder", at = @At("HEAD"), remap = false, cancellable = true)
    private static void onGetServerPermanentFolder(CallbackInfoReturnable<Path> cir) {

        ensureInitialized();

        Ref<Path> ref = AFolderPaths.referenceForServerPermanentFolder();
        Path path = ref.getValue();

        if (path != null && Files.exists(path)) {
            cir.setReturnValue(path);
        } else {
            Path fallback = DEFAULT_DATA_FOLDER.resolve("server");
            try {
                Files.createDirectories(fallback);
            } catch (Exception e) {
                AStages.LOGGER.error("Failed to create server folder", e);
            }
            cir.setReturnValue(fallback);
        }
    }

    /**
     * Same flow; the fallback subfolder here is named server_temp.
     */
    @Inject(method = "getServerTemporaryFolder", at = @At("HEAD"), remap = false, cancellable = true)
    private static void onGetServerTemporaryFolder(CallbackInfoReturnable<Path> cir) {

        ensureInitialized();

        Ref<Path> ref = AFolderPaths.referenceForServerTemporaryFolder();
        Path path = ref.getValue();

        if (path != null && Files.exists(path)) {
            cir.setReturnValue(path);
        } else {
            Path fallback = DEFAULT_DATA_FOLDER.resolve("server_temp");
            try {
                Files.createDirectories(fallback);
            } catch (Exception e) {
                AStages.LOGGER.error("Failed to create server temp folder", e);
            }
            cir.setReturnValue(fallback);
        }
    }

    @Inject(method = "getAStagesDataFolder", at = @At("HEAD"), remap = false, cancellable = true)
    private static void onGetAStagesDataFolder(CallbackInfoReturnable<Path> cir) {

        ensureInitialized();

        Ref<Path> ref = AFolderPaths.referenceForAStagesDataFolder();
        Path path = ref.getValue();

        if (path != null && Files.exists(path)) {
            cir.setReturnValue(path);
        } else {
            try {
                // Unlike the other handlers, the fallback is the data folder itself rather than a
                // subfolder.
                Files.createDirectories(DEFAULT_DATA_FOLDER);
            } catch (Exception e) {
                AStages.LOGGER.error("Failed to create data folder", e);
            }
            cir.setReturnValue(DEFAULT_DATA_FOLDER);
        }
    }

    /**
     * Same flow, falling back to the restrictions subfolder.
     */
    @Inject(method = "getSimpleRestrictionsFolder", at = @At("HEAD"), remap = false, cancellable = true)
    private static void onGetSimpleRestrictionsFolder(CallbackInfoReturnable<Path> cir) {

        ensureInitialized();

        Ref<Path> ref = AFolderPaths.referenceForSimpleRestrictionsFolder();
        Path path = ref.getValue();

        if (path != null && Files.exists(path)) {
            cir.setReturnValue(path);
        } else {
            Path fallback = DEFAULT_DATA_FOLDER.resolve("restrictions");
            try {
                Files.createDirectories(fallback);
            } catch (Exception e) {
                AStages.LOGGER.error("Failed to create restrictions folder", e);
            }
            cir.setReturnValue(fallback);
        }
    }

    /**
     * Every caller takes the class lock, so two threads entering different getters at once cannot
     * run setup twice.
     */
    @Unique
    private static synchronized void ensureInitialized() {
        if (initialized) {
            return;
        }
        try {
            // Folders are created before any Ref is set, so a Ref is never pointed at a folder
            // whose creation was not tried. If any creation throws, the remaining folders and all
            // Refs are skipped, and each getter relies on its own fallback.
            Files.createDirectories(DEFAULT_DATA_FOLDER);
            Files.createDirectories(DEFAULT_DATA_FOLDER.resolve("permanent"));
            Files.createDirectories(DEFAULT_DATA_FOLDER.resolve("temporary"));
            Files.createDirectories(DEFAULT_DATA_FOLDER.resolve("server"));
            Files.createDirectories(DEFAULT_DATA_FOLDER.resolve("server_temp"));
            Files.createDirectories(DEFAULT_DATA_FOLDER.resolve("restrictions"));
            setRefValue(AFolderPaths.referenceForAStagesDataFolder(), DEFAULT_DATA_FOLDER);
            setRefValue(AFolderPaths.referenceForPlayerPermanentFolder(), DEFAULT_DATA_FOLDER.resolve("permanent"));
            setRefValue(AFolderPaths.referenceForPlayerTemporaryFolder(), DEFAULT_DATA_FOLDER.resolve("temporary"));
            setRefValue(AFolderPaths.referenceForServerPermanentFolder(), DEFAULT_DATA_FOLDER.resolve("server"));
            setRefValue(AFolderPaths.referenceForServerTemporaryFolder(), DEFAULT_DATA_FOLDER.resolve("server_temp"));
            setRefValue(AFolderPaths.referenceForSimpleRestrictionsFolder(), DEFAULT_DATA_FOLDER.resolve("restrictions"));
            initialized = true;
            AStages.LOGGER.info("✅ AStages paths initialized: {}", DEFAULT_DATA_FOLDER);

        } catch (Exception e) {
            AStages.LOGGER.error("❌ Failed to initialize AStages paths", e);
            initialized = true; // 失败后不再重复尝试
        }
    }

    @Unique
    private static void setRefValue(Ref<Path> ref, Path value) throws Exception {
        // A null reference is skipped quietly rather than failing setup.
        if (ref == null) return;

        // 已有值时不覆盖
        if (ref.getValue() != null) return;

        // Reflection reaches Ref's declared field named value directly; a missing field throws
        // NoSuchFieldException, which ensureInitialized catches and logs.
        Field field = Ref.class.getDeclaredField("value");
        // setAccessible lifts Java access checks, so the write succeeds whatever the field's
        // visibility.
        field.setAccessible(true);
        field.set(ref, value);
    }
}
