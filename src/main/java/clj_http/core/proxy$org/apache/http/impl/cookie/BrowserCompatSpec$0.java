/*
 * Subclass of HttpClient's BrowserCompatSpec cookie spec in which a persistent map of functions,
 * keyed by method name, can replace any overridable method at run time. Each override looks up its
 * own name in __clojureFnMap. When a function is found, it is invoked with this followed by the
 * original arguments, and its result is cast to the declared return type. Otherwise the superclass
 * method runs.
 */
package clj_http.core.proxy$org.apache.http.impl.cookie;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.RT;

import java.util.Collection;
import java.util.List;

import org.apache.http.Header;
import org.apache.http.HeaderElement;
import org.apache.http.cookie.Cookie;
import org.apache.http.cookie.CookieAttributeHandler;
import org.apache.http.cookie.CookieOrigin;
import org.apache.http.cookie.MalformedCookieException;
import org.apache.http.impl.cookie.BrowserCompatSpec;

public class BrowserCompatSpec$0 extends BrowserCompatSpec
  implements IProxy {

	/**
	 * Volatile, so a map installed by one thread is seen by calls on other threads. It stays null
	 * until __initClojureFnMappings runs, and RT.get returns null for a null map, so until then
	 * every method falls through to the superclass, including any called while the superclass
	 * constructor runs.
	 */
	private volatile IPersistentMap __clojureFnMap;

	public void __initClojureFnMappings(IPersistentMap m) {
		__clojureFnMap = m;
	}

	public void __updateClojureFnMappings(IPersistentMap m) {
		// cons with a map adds each of its entries, so functions in m replace earlier ones of the
		// same name and the rest are kept. A map must already be installed, since cons on null
		// throws NullPointerException.
		__clojureFnMap = (IPersistentMap) __clojureFnMap.cons(m);
	}

	public IPersistentMap __getClojureFnMappings() {
		return __clojureFnMap;
	}

	public BrowserCompatSpec$0(String[] datePatterns) {
		super(datePatterns);
	}

	public BrowserCompatSpec$0() {
		super();
	}

	public int hashCode() {
		Object fn = RT.get(__clojureFnMap, "hashCode");
		// Any Number result is accepted and truncated by intValue, so a function returning
		// 4294967297 (2^32 + 1) yields 1.
		return (fn != null ? ((Number) ((IFn) fn).invoke(this)).intValue() : super.hashCode());
	}

	public void validate(Cookie cookie, CookieOrigin origin) throws MalformedCookieException {
		Object fn = RT.get(__clojureFnMap, "validate");
		// The function's return value is discarded, so a replacement can reject a cookie only by
		// throwing.
		if (fn != null) {
			((IFn) fn).invoke(this, cookie, origin);
		} else {
			super.validate(cookie, origin);
		}
	}

	public void registerAttribHandler(String name,
	                                  CookieAttributeHandler handler) {
		Object fn = RT.get(__clojureFnMap, "registerAttribHandler");
		if (fn != null) {
			((IFn) fn).invoke(this, name, handler);
		} else {
			super.registerAttribHandler(name, handler);
		}
	}

	public Object clone() throws CloneNotSupportedException {
		Object fn = RT.get(__clojureFnMap, "clone");
		return (fn != null ? ((IFn) fn).invoke(this) : super.clone());
	}

	public int getVersion() {
		Object fn = RT.get(__clojureFnMap, "getVersion");
		return (fn != null ? ((Number) ((IFn) fn).invoke(this)).intValue() : super.getVersion());
	}

	public List parse(Header header, CookieOrigin origin) throws MalformedCookieException {
		// Both parse overloads look up the same key, so one function receives either a Header or a
		// HeaderElement[] as its second argument and must tell them apart.
		Object fn = RT.get(__clojureFnMap, "parse");
		return (fn != null
		        ? (List) ((IFn) fn).invoke(this, header, origin)
		        : super.parse(header, origin));
	}

	public List formatCookies(List cookies) {
		Object fn = RT.get(__clojureFnMap, "formatCookies");
		return (fn != null ? (List) ((IFn) fn).invoke(this, cookies) : super.formatCookies(cookies));
	}

	public String toString() {
		Object fn = RT.get(__clojureFnMap, "toString");
		return (fn != null ? (String) ((IFn) fn).invoke(this) : super.toString());
	}

	public Collection getAttribHandlers() {
		Object fn = RT.get(__clojureFnMap, "getAttribHandlers");
		return (fn != null ? (Collection) ((IFn) fn).invoke(this) : super.getAttribHandlers());
	}

	public List parse(HeaderElement[] elements,
	                  CookieOrigin origin) throws MalformedCookieException {
		Object fn = RT.get(__clojureFnMap, "parse");
		return (fn != null ? (List) ((IFn) fn).invoke(this, elements, origin)
		        : super.parse(elements, origin));
	}

	public boolean equals(Object x) {
		Object fn = RT.get(__clojureFnMap, "equals");
		// The function must return a Boolean: nil makes the unboxing throw NullPointerException,
		// and any other type throws ClassCastException.
		return (fn != null ? ((Boolean) ((IFn) fn).invoke(this, x)).booleanValue() : super.equals(x));
	}

	public CookieAttributeHandler findAttribHandler(String name) {
		Object fn = RT.get(__clojureFnMap, "findAttribHandler");
		return (fn != null ? (CookieAttributeHandler) ((IFn) fn).invoke(this, name)
		        : super.findAttribHandler(name));
	}

	public Header getVersionHeader() {
		Object fn = RT.get(__clojureFnMap, "getVersionHeader");
		return (fn != null ? (Header) ((IFn) fn).invoke(this) : super.getVersionHeader());
	}

	public boolean match(Cookie cookie,
	                     CookieOrigin origin) {
		Object fn = RT.get(__clojureFnMap, "match");
		return (fn != null
		        ? ((Boolean) ((IFn) fn).invoke(this, cookie, origin))
		        .booleanValue()
		        : super.match(cookie, origin));
	}

	public CookieAttributeHandler getAttribHandler(String name) {
		Object fn = RT.get(__clojureFnMap, "getAttribHandler");
		return (fn != null ? (CookieAttributeHandler) ((IFn) fn).invoke(this, name)
		        : super.getAttribHandler(name));
	}
}
