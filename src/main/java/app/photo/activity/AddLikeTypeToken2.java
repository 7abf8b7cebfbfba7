/*
 * A Gson TypeToken subclass for List<StringHolder>: its getType() still carries the element type.
 */
package app.photo.activity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.model.StringHolder;

class AddLikeTypeToken2 extends TypeToken<List<StringHolder>> {
    final AddLikeTask task;

    public AddLikeTypeToken2(AddLikeTask addliketask) {
        super();
        task = addliketask;
    }
}
