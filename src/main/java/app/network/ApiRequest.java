/*
 * Plain request value: the constructor packs the text arguments into values in FIELDS order and
 * keeps url and image as given.
 */
package app.network;

import java.io.File;

/**
 * One request to the app's server: the server address and the 15 builder slots. Slot 0 is the
 * action; slots 1 to 13 go as text fields and slot 14 as the file part "image".
 */
public final class ApiRequest {

    // Form field names, in slot order (slot 14 is the file part).
    public static final String[] FIELDS = {"method", "page", "id", "extra", "search", "description",
            "user_id", "name", "email", "phone", "gender", "password", "auth_id", "type"};

    public final String url;
    public final String[] values;
    public final File image;

    public ApiRequest(String url, String method, int page, String id, String extra, String search,
                      String description, String userId, String name, String email, String phone,
                      String gender, String password, String authId, String type, File image) {
        this.url = url;
        // Index i of values pairs with FIELDS[i], so the argument order here must match FIELDS;
        // page goes out as decimal text, page 2 as "2".
        this.values = new String[]{method, String.valueOf(page), id, extra, search, description,
                userId, name, email, phone, gender, password, authId, type};
        this.image = image;
    }
}
