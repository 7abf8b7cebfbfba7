/*
 * Mutable record pairing one image's source and target path, name and size text.
 */
package app.model;

public final class CompressInfo {
    public String sourcePath;
    public String sourceName;
    public String sourceSize;
    public String targetPath;
    public String targetName;
    public String targetSize;
}
