/*
 * Converts a CustomMessage to JSON and back with one Gson instance, so both directions use Gson's
 * default field naming.
 */
package app.message.json;

import com.galveren.tim.helper.CustomMessage;
import com.google.gson.Gson;

/** JSON of a custom chat message (house card, tips), as carried in the IM custom element. */
public class CustomMessageSerializer {
    private final Gson gson = new Gson();

    public String serialize(CustomMessage message) {
        return gson.toJson(message);
    }

    public CustomMessage deserialize(String json) {
        return gson.fromJson(json, CustomMessage.class);
    }
}
