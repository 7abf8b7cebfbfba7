/*
 * Subclassing Gson's TypeToken captures List<StringHolder>, so getType() keeps the element type
 * for deserializing.
 */
package app.photo.activity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.model.StringHolder;

class AddLikeTypeToken1 extends TypeToken<List<StringHolder>> {
    final AddLikeTask task;

    public AddLikeTypeToken1(AddLikeTask addliketask) {
        super();
        task = addliketask;
    }
}
