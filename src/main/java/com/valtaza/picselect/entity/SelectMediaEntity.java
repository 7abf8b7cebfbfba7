package com.valtaza.picselect.entity;

/**
 * One picture or video of the device, as MediaLoader reads it from MediaStore.
 */
public class SelectMediaEntity {

    private final String path;

    public SelectMediaEntity(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
