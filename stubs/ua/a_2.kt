package ua

/**
 * Stand-in for an unidentified helper (obfuscated as ua.a_2) that ProductLifecycleOb calls before it
 * schedules its config timer. Nothing in the code tells what it did, so it does nothing here.
 */
object a_2 {
    @JvmStatic
    fun a() {}
}
