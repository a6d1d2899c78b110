/*
 * Wraps reflective lookups and calls so that failures come back as null instead of exceptions.
 * Each method first asks SafeGuard whether ReflectionUtils is flagged as crashing and returns null
 * at once if so. A missing class or method, or a failed invocation, yields null, and any other
 * throwable goes to SafeGuard.handleThrowable before null is returned.
 */
package app.reflect

import crashshield.CrashShield as SafeGuard
import java.lang.reflect.Method

object ReflectionUtils {
    @JvmStatic
    fun classForName(className: String): Class<*>? {
        var clazz: Class<*>? = null
        if (SafeGuard.isObjectCrashing(ReflectionUtils::class.java)) {
            return clazz
        }
        try {
            try {
                return Class.forName(className)
            } catch (exc: ClassNotFoundException) {
                clazz = null
            }
            return clazz
        } catch (t: Throwable) {
            SafeGuard.handleThrowable(ReflectionUtils::class.java, t)
            return null
        }
    }

    /**
     * Finds only methods declared directly by clazz, of any visibility, whose parameter types
     * match args exactly; inherited methods are not found.
     */
    @JvmStatic
    fun findDeclaredMethod(
        clazz: Class<*>,
        methodName: String,
        vararg args: Class<*>
    ): Method? {
        var method: Method? = null
        if (SafeGuard.isObjectCrashing(ReflectionUtils::class.java)) {
            return method
        }
        try {
            try {
                return clazz.getDeclaredMethod(methodName, *args)
            } catch (exc: NoSuchMethodException) {
                method = null
            }
            return method
        } catch (t: Throwable) {
            SafeGuard.handleThrowable(ReflectionUtils::class.java, t)
            return null
        }
    }

    /**
     * Unlike findDeclaredMethod, this finds only public methods, including ones inherited from
     * superclasses and interfaces.
     */
    @JvmStatic
    fun findMethod(clazz: Class<*>, methodName: String, vararg args: Class<*>): Method? {
        var method: Method? = null
        if (SafeGuard.isObjectCrashing(ReflectionUtils::class.java)) {
            return method
        }
        try {
            try {
                return clazz.getMethod(methodName, *args)
            } catch (exc: NoSuchMethodException) {
                method = null
            }
            return method
        } catch (t: Throwable) {
            SafeGuard.handleThrowable(ReflectionUtils::class.java, t)
            return null
        }
    }

    @JvmStatic
    fun invokeMethod(clazz: Class<*>, method: Method, receiver: Any?, vararg args: Any?): Any? {
        var any: Any? = null
        if (SafeGuard.isObjectCrashing(ReflectionUtils::class.java)) {
            return any
        }
        try {
            try {
                if (receiver != null) {
                    // The cast checks that receiver is an instance of clazz; a mismatch throws
                    // ClassCastException, which is not a ReflectiveOperationException and so
                    // reaches the outer handler and SafeGuard.
                    any = clazz.cast(receiver)
                }
                // Exceptions thrown by the invoked method arrive wrapped in
                // InvocationTargetException, a ReflectiveOperationException, so they yield null
                // without reaching SafeGuard.
                return method.invoke(any, *args)
            } catch (roe: ReflectiveOperationException) {
                any = null
            }
            return any
        } catch (t: Throwable) {
            SafeGuard.handleThrowable(ReflectionUtils::class.java, t)
            return null
        }
    }
}
