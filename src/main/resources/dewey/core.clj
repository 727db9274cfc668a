(ns dewey.core
  (:require [clj-jargon.gen-query :as gen-query])
  (:import [org.irods.jargon.core.connection IRODSAccount]
           [org.irods.jargon.core.pub IRODSFileSystem]))

(defn -main
  [host port user password zone sql & values]
  (let [account  (IRODSAccount/instance host (Integer/parseInt port) user password
                                        (str "/" zone "/home/" user) zone "")
        executor (.getIRODSGenQueryExecutor
                   (.getIRODSAccessObjectFactory (IRODSFileSystem/instance)) account)]
    (doseq [row (gen-query/execute-gen-query {:executor executor} sql values)]
      (gen-query/print-result (gen-query/result-row->vec row)))))
