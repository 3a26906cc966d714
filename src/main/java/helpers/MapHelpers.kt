package helpers

import app.util.toJsonWithNulls
import com.alibaba.fastjson.JSON

/**
 * The object's fields as a JSON body map that keeps nested values (lists, objects) as they are,
 * where toMapStr turns every value into a string.
 */
fun Any.toMapStr2(): Map<String, Any?> = JSON.parseObject(toJsonWithNulls())
