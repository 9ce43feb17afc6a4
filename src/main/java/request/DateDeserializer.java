/*
 * Turns a JSON number into a Date, read as milliseconds since the epoch.
 */
package request;

import java.util.Date;

import com.google.gson.JsonElement;
import json.JsonValueDeserializer;

public final class DateDeserializer implements JsonValueDeserializer<Date> {
   @Override
   public final Date deserialize(JsonElement json) {
      return new Date(json.getAsLong());
   }
}
