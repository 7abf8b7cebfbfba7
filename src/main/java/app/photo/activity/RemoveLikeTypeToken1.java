/*
 * Gson TypeToken for List<StringHolder>, letting getType() keep the StringHolder element type when
 * a stored list is read.
 */
package app.photo.activity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.model.StringHolder;

class RemoveLikeTypeToken1 extends TypeToken<List<StringHolder>> {
    final RemoveLikeTask task;

    public RemoveLikeTypeToken1(RemoveLikeTask removeliketask) {
        super();
        task = removeliketask;
    }
}
