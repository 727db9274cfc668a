;; Does clj-http's part, which can't be had here: the same proxy forms, in the same namespaces,
;; load the project's proxy classes.
(ns clj-http.core
  (:import [org.apache.http.cookie CookieOrigin]
           [org.apache.http.impl.cookie BrowserCompatSpec]
           [org.apache.http.message BasicHeader]))

;; A cookie spec whose validate accepts any cookie, where BrowserCompatSpec's own check throws
;; MalformedCookieException on a domain that doesn't match the origin.
(let [spec    (proxy [BrowserCompatSpec] []
                (validate [cookie origin]
                  (println "accepted" (.getName cookie) "from" (.getDomain cookie)
                           "for" (.getHost origin))))
      origin  (CookieOrigin. "example.com" 80 "/" false)
      cookies (.parse spec (BasicHeader. "Set-Cookie" "id=42; Domain=other.org; Path=/") origin)]
  (println (.getName (class spec)))
  (doseq [cookie cookies]
    (.validate spec cookie origin))
  (println (str (first (.formatCookies spec cookies)))))

(ns clj-http.multipart
  (:import [java.io ByteArrayInputStream ByteArrayOutputStream]
           [org.apache.http.entity ContentType]
           [org.apache.http.entity.mime MultipartEntityBuilder]
           [org.apache.http.entity.mime.content InputStreamBody]))

;; A stream body given its length, so that the whole entity's length is known.
(let [content (.getBytes "hello, multipart")
      length  (alength content)
      body    (proxy [InputStreamBody] [(ByteArrayInputStream. content) ContentType/TEXT_PLAIN "hello.txt"]
                (getContentLength [] length))
      entity  (.build (.addPart (MultipartEntityBuilder/create) "file" body))
      out     (ByteArrayOutputStream.)]
  (println (.getName (class body)))
  (.writeTo entity out)
  (println "entity length" (.getContentLength entity) "bytes written" (.size out)))
