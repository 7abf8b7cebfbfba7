/*
 * Gson type token for List<StringHolder>, the liked-list type, that also holds a ClearWallTask
 * reference.
 */
package app.photo.activity;

import com.google.gson.reflect.TypeToken;

import app.model.StringHolder;

import java.util.List;

class WallTypeToken extends TypeToken<List<StringHolder>> {
    final ClearWallTask task;

    public WallTypeToken(ClearWallTask task) {
        this.task = task;
    }
}
