// Stand-in for the Meishe SDK's NvsAssetPackageManager (the engine is not rebuilt): keeps the ids of the installed
// effect, sticker and caption packages, by type. The id is the package file's name up to its first dot, as in the
// SDK; packages are installed at once, and their content is not read.
package com.meicam.sdk;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class NvsAssetPackageManager {
    public static final int ASSET_PACKAGE_MANAGER_ERROR_NO_ERROR = 0;
    public static final int ASSET_PACKAGE_MANAGER_ERROR_NAME = 1;
    public static final int ASSET_PACKAGE_MANAGER_ERROR_ALREADY_INSTALLED = 2;

    private final Map<Integer, Set<String>> installed = new HashMap<>();

    NvsAssetPackageManager() {
    }

    public int installAssetPackage(String assetPackageFilePath, String licenseFilePath, int type, boolean synchronous,
                                   StringBuilder assetPackageId) {
        File file = new File(assetPackageFilePath == null ? "" : assetPackageFilePath);
        String name = file.getName();
        if (!file.isFile() || name.indexOf('.') <= 0) return ASSET_PACKAGE_MANAGER_ERROR_NAME;
        String id = name.substring(0, name.indexOf('.'));
        assetPackageId.append(id);
        Set<String> ids = installed.computeIfAbsent(type, k -> new HashSet<>());
        return ids.add(id) ? ASSET_PACKAGE_MANAGER_ERROR_NO_ERROR : ASSET_PACKAGE_MANAGER_ERROR_ALREADY_INSTALLED;
    }
}
