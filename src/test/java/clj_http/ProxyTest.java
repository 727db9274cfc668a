/*
 * Checks clj-http's proxy classes by evaluating proxy forms in clj-http's own namespaces and
 * testing the classes they produce. A mapped method runs its Clojure function, while an unmapped
 * one falls back to the Java superclass. A fractional value returned by a mapped method is
 * narrowed to the method's long type. __updateClojureFnMappings swaps the named methods and keeps
 * the rest.
 */
package clj_http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import clj_http.core.proxy$org.apache.http.impl.cookie.BrowserCompatSpec$0;
import clj_http.multipart.proxy$org.apache.http.entity.mime.content.InputStreamBody$0;

import clojure.lang.IProxy;
import clojure.lang.RT;

import java.io.ByteArrayOutputStream;

import org.apache.http.cookie.Cookie;
import org.apache.http.cookie.CookieOrigin;
import org.apache.http.cookie.MalformedCookieException;
import org.apache.http.impl.cookie.BrowserCompatSpec;
import org.apache.http.message.BasicHeader;
import org.junit.Test;

public class ProxyTest {

	/**
	 * The origin's host is example.com, so a cookie whose Domain is other.org fails the
	 * superclass's domain check.
	 */
	private static final CookieOrigin origin = new CookieOrigin("example.com", 80, "/", false);

	// Evaluates code in ns, as clj-http's proxy forms are, so that proxy looks up the same class name.
	private static Object eval(String ns, String code) {
		return RT.var("clojure.core", "load-string").invoke("(ns " + ns + ") " + code);
	}

	private static BrowserCompatSpec cookieSpec(String methods) {
		return (BrowserCompatSpec) eval("clj-http.core", "(proxy [org.apache.http.impl.cookie.BrowserCompatSpec] [] "
		                                + methods + ")");
	}

	private static Cookie otherDomainCookie(BrowserCompatSpec spec) throws Exception {
		return (Cookie) spec.parse(new BasicHeader("Set-Cookie", "id=42; Domain=other.org"), origin).get(0);
	}

	@Test
	public void cookieSpecProxyRunsMappedValidateAndFallsBackOtherwise() throws Exception {
		// The mapped validate has an empty body, so it returns nil and throws nothing, even for
		// the other-domain cookie.
		BrowserCompatSpec spec = cookieSpec("(validate [cookie origin])");
		assertEquals(BrowserCompatSpec$0.class, spec.getClass());
		Cookie cookie = otherDomainCookie(spec);
		assertEquals("other.org", cookie.getDomain());
		spec.validate(cookie, origin);
		// With no methods mapped, validate runs BrowserCompatSpec's own check and throws.
		BrowserCompatSpec unmapped = cookieSpec("");
		assertThrows(MalformedCookieException.class, () -> unmapped.validate(otherDomainCookie(unmapped), origin));
	}

	@Test
	public void inputStreamBodyProxyNarrowsMappedLengthAndWritesTheStream() throws Exception {
		Object body = eval("clj-http.multipart", "(proxy [org.apache.http.entity.mime.content.InputStreamBody]"
		                   + " [(java.io.ByteArrayInputStream. (.getBytes \"hello\"))"
		                   + " org.apache.http.entity.ContentType/TEXT_PLAIN \"hello.txt\"]"
		                   + " (getContentLength [] 12.7))");
		assertEquals(InputStreamBody$0.class, body.getClass());
		assertEquals(12, ((InputStreamBody$0) body).getContentLength());
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		((InputStreamBody$0) body).writeTo(out);
		assertEquals("hello", out.toString());
	}

	@Test
	public void updateMappingsReplacesNamedKeysAndKeepsTheOthers() throws Exception {
		BrowserCompatSpec spec = cookieSpec("(validate [cookie origin]) (getVersion [] 1)");
		((IProxy) spec).__updateClojureFnMappings(RT.map("getVersion", eval("user", "(fn [this] 2)")));
		assertEquals(2, spec.getVersion());
		spec.validate(otherDomainCookie(spec), origin);
	}
}
