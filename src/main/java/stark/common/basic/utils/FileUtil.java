package stark.common.basic.utils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import java.io.File;

/**
 * Names new files under the app's own files folder.
 */
public class FileUtil {

    /**
     * A path that no file has yet, in folder dir (created if missing), named by the time.
     */
    public static String generateFilePath(String dir, String suffix) {
        String folder = PathUtils.getFilesPathExternalFirst() + dir;
        FileUtils.createOrExistsDir(folder);
        long name = System.currentTimeMillis();
        while (new File(folder, name + suffix).exists()) {
            name++;
        }
        return folder + "/" + name + suffix;
    }
}
