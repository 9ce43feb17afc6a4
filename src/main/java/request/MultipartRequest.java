/*
 * Builds a multipart/form-data body in memory. Text fields come from getParams, file parts from
 * getFileParams, and a closing delimiter ends the body. Subclasses supply those two maps. The
 * boundary is fixed once per instance from the clock. The body and the Content-Type header must
 * use the same boundary. A reply is passed on unparsed with its cache entry: successes go to
 * listener and errors to errorListener.
 */
package request;

import http.HeaderParser;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import com.android.volley.Cache;
import net.HttpRequest;
import com.android.volley.Response;
import net.ParseFailure;
import com.android.volley.NetworkResponse;
import net.RequestDataException;
import com.android.volley.VolleyError;

import app.reels.JsonResponseParser;
import app.reels.ResponseForwarderG;

public class MultipartRequest extends HttpRequest {
   /**
    * The boundary must not appear inside any field value or file content, or the receiver would
    * split the parts in the wrong places.
    */
   public final String boundary;
   public Map<String, String> params;
   public Response.Listener<NetworkResponse> listener;

   public Response.ErrorListener errorListener;

   public Map<String, FilePart> getFileParams() throws RequestDataException {
      throw null;
   }

   @Override
   public final Map<String, String> getHeaders() throws RequestDataException {
      // The map given to the constructor as headers is kept in params and sent as the HTTP
      // headers; an empty map is sent when it is null.
      Map<String, String> headers = this.params;
      return headers == null ? Collections.emptyMap() : headers;
   }

   @Override
   public final void deliverError(VolleyError error) {
      this.errorListener.onErrorResponse(error);
   }

   @Override
   public final void deliverResponse(Object response) {
      this.listener.onResponse((NetworkResponse) response);
   }

   @Override
   public final Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
      try {
         // The raw NetworkResponse is the result. Any exception while reading the cache headers is
         // turned into a ParseFailure.
         Cache.Entry cacheEntry = HeaderParser.parseCacheHeaders(response);
         return Response.success(response, cacheEntry);
      } catch (Exception e) {
         ParseFailure failure = new ParseFailure(e);
         return Response.error(failure);
      }
   }

   /**
    * Each field is written as a boundary line, a Content-Disposition line, a blank line, then the
    * value followed by CRLF.
    */
   public final void writeField(DataOutputStream dataOutputStream, String fieldName, String fieldValue) throws IOException{
      // Names and values are written as UTF-8 bytes.
      dataOutputStream.writeBytes("--" + this.boundary + "\r\n");
      dataOutputStream.write(("Content-Disposition: form-data; name=\"" + fieldName + "\"\r\n").getBytes("UTF-8"));
      dataOutputStream.writeBytes("\r\n");
      dataOutputStream.write((fieldValue + "\r\n").getBytes("UTF-8"));
   }

   public final void writeParams(DataOutputStream out, HashMap<String, String> params) throws IOException {
      try {
         Set<Map.Entry<String, String>> keySet = params.entrySet();
         Iterator<Map.Entry<String, String>> iteratorParams = keySet.iterator();
         while (iteratorParams.hasNext()) {
            Map.Entry<String, String> entry = iteratorParams.next();
            this.writeField(out, entry.getKey(), entry.getValue());
         }
      } catch (UnsupportedEncodingException e) {
         // The UTF-8 failure is rethrown unchecked, so it is not reported as an IOException.
         throw new RuntimeException("Encoding not supported: UTF-8", e);
      }
   }

   /**
    * Each file part is written as a boundary line, a disposition with both the part name and the
    * filename, an optional Content-Type, a blank line, the raw bytes and a trailing CRLF.
    */
   public final void writeFiles(DataOutputStream out, HashMap<String, FilePart> fileParams) throws IOException {
      //File upload
      Set filesSet = fileParams.entrySet();
      Iterator filesIt = filesSet.iterator();
      while (filesIt.hasNext()) {
         Map.Entry fileItem = (Map.Entry) filesIt.next();
         FilePart fp = (FilePart) fileItem.getValue();
         String name = (String) fileItem.getKey();
         out.writeBytes("--" + this.boundary + "\r\n");
         out.writeBytes("Content-Disposition: form-data; name=\"" + name + "\"; filename=\"" + fp.fileName + "\"" + "\r\n");
         // Content-Type is written only for a non-blank MIME type.
         if (fp.mimeType != null && !fp.mimeType.trim().isEmpty()) {
            out.writeBytes("Content-Type: " + fp.mimeType + "\r\n");
         }
         out.writeBytes("\r\n");
         ByteArrayInputStream fileInputStream = new ByteArrayInputStream(fp.content);
        // Content is copied in chunks of at most 1 MiB (1048576 bytes). A 2.5 MiB file goes out as
        // 1 MiB, 1 MiB and 0.5 MiB. The loop then stops because the next read returns no positive
        // count.
        int bufferSize = Math.min(fileInputStream.available(), 1048576);
        byte[] buffer = new byte[bufferSize];
        int count = fileInputStream.read(buffer, 0, bufferSize);
        // Empty content gives a first count of no more than 0, so no bytes are written between the
        // blank line and the CRLF.
        while(count > 0) {
            out.write(buffer, 0, bufferSize);
            bufferSize = Math.min(fileInputStream.available(), 1048576);
            count = fileInputStream.read(buffer, 0, bufferSize);
        }
        out.writeBytes("\r\n");
      }
   }

   @Override
   public final String getBodyContentType() {
      StringBuilder out =new StringBuilder();
      // The receiver finds the part delimiters in the body from this boundary value.
      out.append("multipart/form-data;boundary=").append(boundary);
      return out.toString();
   }

   @Override
   public final byte[] getBody() throws com.android.volley.AuthFailureError {
      ByteArrayOutputStream bos = new ByteArrayOutputStream();
      DataOutputStream out = new DataOutputStream(bos);
      try {
         // Text fields come before file parts. Fields are written only when the map has entries.
         Map<String, String> params = this.getParams();
         if (((HashMap<String, String>) params).size() > 0) {
            this.writeParams(out, (HashMap<String, String>)params);
         }
         Map<String, FilePart> filesAndNames = this.getFileParams();
         if (filesAndNames != null && filesAndNames.size() > 0) {
            this.writeFiles(out, (HashMap<String, FilePart>)filesAndNames);
         }
         // The closing delimiter is the boundary with a trailing "--". It is written even when no
         // parts were written.
         out.writeBytes("--" + this.boundary + "--\r\n");
         return bos.toByteArray();
      } catch (IOException e) {
         e.printStackTrace();
      }
      // When writing fails, null is returned after the stack trace is printed.
      return null;
   }

   public MultipartRequest(String url, HashMap<String, String> headers, JsonResponseParser jsonResponseParser, ResponseForwarderG responseForwarderG) {
      super(1, url, responseForwarderG);
      // The boundary is "apiclient-" followed by the construction time in milliseconds.
      this.boundary = "apiclient-" + System.currentTimeMillis();
      this.listener = jsonResponseParser;
      this.errorListener = responseForwarderG;
      this.params = headers;
   }

   /**
    * Inner, non-static class, so creating one needs an enclosing MultipartRequest. Every part is
    * labeled image/png.
    */
   public final class FilePart {
      public String fileName;
      public byte[] content;
      public String mimeType;

      public FilePart(String fileName, byte[] content) {
         this.fileName = fileName;
         this.content = content;
         this.mimeType = "image/png";
      }

   }

}
