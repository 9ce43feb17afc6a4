/*
 * Sends a JSON body and parses the JSON reply into responseClass. Date fields in the reply are
 * read through DateDeserializer. The parsed object and a cache entry built from the response
 * headers are handed to the listener on delivery. A failed charset lookup or malformed JSON
 * becomes a ParseFailure error instead of a thrown exception.
 */
package request;

import android.util.Log;

import http.HeaderParser;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import json.JsonConverter;
import json.JsonConverterBuilder;
import json.JsonFormatException;

import com.android.volley.Cache;
import net.HttpRequest;
import com.android.volley.Response;
import net.ParseFailure;
import com.android.volley.NetworkResponse;
import net.RequestDataException;

import org.json.JSONObject;

import app.api.response.BaseResponse;

public final class JsonRequest extends HttpRequest {
   public Class<BaseResponse> responseClass = null;
   public JSONObject body = null;
   public final Response.Listener<BaseResponse> listener;
   public final Map<String, String> headers;

   @Override
   public final Map<String, String> getHeaders() throws RequestDataException {
      Map<String, String> headers = this.headers;
      // With no headers given, an empty map is sent.
      return headers == null ? Collections.emptyMap() : headers;
   }

   @Override
   public final Response<BaseResponse> parseNetworkResponse(NetworkResponse response) {
      try {
         // A new converter is built on each parse, with the Date adapter registered before
         // create() so that it takes effect.
         JsonConverterBuilder builder = new JsonConverterBuilder();
         builder.registerTypeAdapter(new DateDeserializer(), Date.class);
         JsonConverter converter = builder.create();
         // The bytes are decoded with the charset that HeaderParser takes from the response
         // headers.
         String json = new String(response.data, HeaderParser.parseCharset(response.headers));
         Log.d("Jorin", "json" + json);
         // responseClass must be BaseResponse or a subclass of it, or this cast throws
         // ClassCastException. That exception is not one of the two caught below.
         BaseResponse parsed = (BaseResponse) converter.fromJson(this.responseClass, json);
         Cache.Entry cacheEntry = HeaderParser.parseCacheHeaders(response);
         return Response.success(parsed, cacheEntry);
      } catch (UnsupportedEncodingException e) {
         ParseFailure failure = new ParseFailure(e);
         return Response.error(failure);
      } catch (JsonFormatException e) {
         ParseFailure failure = new ParseFailure(e);
         return Response.error(failure);
      }
   }

   @Override
   public final void deliverResponse(Object response) {
      // response is the BaseResponse that parseNetworkResponse wrapped in Response.success.
      BaseResponse parsed = (BaseResponse) response;
      this.listener.onResponse(parsed);
   }

   @Override
   public final String getBodyContentType() {
      return "application/json";
   }

   @Override
   public final byte[] getBody() throws RequestDataException {
      try {
         // The JSON text is sent as UTF-8, to match the content type above. body must be set
         // before the request is sent.
         return this.body.toString().getBytes("utf-8");
      } catch (UnsupportedEncodingException e) {
         e.printStackTrace();
         return null;
      }
   }

   /**
    * The raw listener and class types are stored as they are, so their generic types are not
    * checked here.
    */
   public JsonRequest(int method, Response.ErrorListener errorListener, Response.Listener jsonResponseParser, Class responseClass, String url, HashMap headers, JSONObject body) {
      super(method, url, errorListener);
      Log.d("Jorin", "" + url);
      this.headers = headers;
      this.listener = jsonResponseParser;
      this.responseClass = responseClass;
      this.body = body;
   }

   @Override
   public final int getMethod() {
      return super.getMethod();
   }
}
