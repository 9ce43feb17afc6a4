package request;

import java.util.Date;

import json.JsonValue;
import json.JsonValueDeserializer;

public final class DateDeserializer implements JsonValueDeserializer<Date> {
   @Override
   public final Date deserialize(JsonValue json) {
      // The JSON value is read as milliseconds since the epoch, so 0 gives the epoch start.
      return new Date(json.getAsLong());
   }
}
