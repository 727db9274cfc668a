/*
 * Subclass of HttpMime's InputStreamBody in which a function stored under a method's name in a
 * persistent map can replace that method at run time, including writeTo, which emits the part's
 * bytes. A lookup that finds a function invokes it with this plus the arguments and casts its
 * result; a miss calls the superclass. The constructors only forward their arguments, so the
 * stream, content type and filename are held by the superclass.
 */
package clj_http.multipart.proxy$org.apache.http.entity.mime.content;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.RT;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.content.InputStreamBody;

public class InputStreamBody$0 extends InputStreamBody
  implements IProxy {

	/**
	 * Null until __initClojureFnMappings runs, which makes every lookup miss. It is volatile so a
	 * newly installed map is seen across threads.
	 */
	private volatile IPersistentMap __clojureFnMap;

	public void __initClojureFnMappings(IPersistentMap m) {
		__clojureFnMap = m;
	}

	public void __updateClojureFnMappings(IPersistentMap m) {
		// Merges m's entries over the current map, with later keys winning. This needs a prior
		// __initClojureFnMappings call.
		__clojureFnMap = (IPersistentMap) __clojureFnMap.cons(m);
	}

	public IPersistentMap __getClojureFnMappings() {
		return __clojureFnMap;
	}

	public InputStreamBody$0(InputStream stream,
	                         ContentType contentType, String filename) {
		super(stream, contentType, filename);
	}

	public InputStreamBody$0(InputStream stream, String mimeType,
	                         String filename) {
		super(stream, mimeType, filename);
	}

	public InputStreamBody$0(InputStream stream,
	                         ContentType contentType) {
		super(stream, contentType);
	}

	public InputStreamBody$0(InputStream stream, String filename) {
		super(stream, filename);
	}

	public String getTransferEncoding() {
		Object fn = RT.get(__clojureFnMap, "getTransferEncoding");
		return (fn != null ? (String) ((IFn) fn).invoke(this) : super.getTransferEncoding());
	}

	public String getCharset() {
		Object fn = RT.get(__clojureFnMap, "getCharset");
		return (fn != null ? (String) ((IFn) fn).invoke(this) : super.getCharset());
	}

	public int hashCode() {
		Object fn = RT.get(__clojureFnMap, "hashCode");
		return (fn != null ? ((Number) ((IFn) fn).invoke(this)).intValue() : super.hashCode());
	}

	public long getContentLength() {
		Object fn = RT.get(__clojureFnMap, "getContentLength");
		// Widened with longValue, so the function may return any Number; for example, an Integer
		// 42 becomes 42L.
		return (fn != null ? ((Number) ((IFn) fn).invoke(this)).longValue() : super.getContentLength());
	}

	public String getFilename() {
		Object fn = RT.get(__clojureFnMap, "getFilename");
		return (fn != null ? (String) ((IFn) fn).invoke(this) : super.getFilename());
	}

	public InputStream getInputStream() {
		Object fn = RT.get(__clojureFnMap, "getInputStream");
		return (fn != null ? (InputStream) ((IFn) fn).invoke(this) : super.getInputStream());
	}

	public Object clone() throws CloneNotSupportedException {
		Object fn = RT.get(__clojureFnMap, "clone");
		// The function's result is returned uncast, so it need not be an InputStreamBody.
		return (fn != null ? ((IFn) fn).invoke(this) : super.clone());
	}

	public ContentType getContentType() {
		Object fn = RT.get(__clojureFnMap, "getContentType");
		return (fn != null ? (ContentType) ((IFn) fn).invoke(this) : super.getContentType());
	}

	public String getSubType() {
		Object fn = RT.get(__clojureFnMap, "getSubType");
		return (fn != null ? (String) ((IFn) fn).invoke(this) : super.getSubType());
	}

	public String getMimeType() {
		Object fn = RT.get(__clojureFnMap, "getMimeType");
		return (fn != null ? (String) ((IFn) fn).invoke(this) : super.getMimeType());
	}

	public void writeTo(OutputStream out) throws IOException {
		Object fn = RT.get(__clojureFnMap, "writeTo");
		// A replacement must write the body to out itself, because its return value is ignored.
		if (fn != null) {
			((IFn) fn).invoke(this, out);
		} else {
			super.writeTo(out);
		}
	}

	public String getMediaType() {
		Object fn = RT.get(__clojureFnMap, "getMediaType");
		return (fn != null ? (String) ((IFn) fn).invoke(this) : super.getMediaType());
	}

	public String toString() {
		Object fn = RT.get(__clojureFnMap, "toString");
		return (fn != null ? (String) ((IFn) fn).invoke(this) : super.toString());
	}

	public boolean equals(Object x) {
		Object fn = RT.get(__clojureFnMap, "equals");
		// A nil or non-Boolean result makes this throw rather than fall back to the superclass.
		return (fn != null ? ((Boolean) ((IFn) fn).invoke(this, x)).booleanValue() : super.equals(x));
	}
}
