/*
 * Process-wide mutable defaults in a companion object: both symbol lists start empty, and circuit
 * starts with preset host lists and two integers until code reassigns them.
 */
package app.bootstrap

import com.app.xt.apiservices.contract.data.SymbolListResp
import com.app.xt.data.resp.CircuitResp

class CircuitConfig {
  companion object {
   /**
    * Each list is replaced as a whole; the listOf() default is read-only.
    */
   var symbolList: List<SymbolListResp> = listOf()
   var backupSymbolList: List<SymbolListResp> = listOf()

    // Default circuit line hosts
    var circuit = CircuitResp(
       listOf("primary.example", "line-a.example","line-b.example","line-c.example"),
       listOf("primary.example", "line-d.example","line-d.example","line-d.example"),
       listOf("primary.example", "line-e.example","line-e.example","line-e.example"),
       listOf("primary.example", "line-f.example","line-f.example","line-f.example"),
       1,
       2,
    )
  }
}
