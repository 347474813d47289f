package app.core

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

/** Behind a proxied java.util.function.Consumer: hands each accepted value, as the given class, to the consumer. */
class ConsumerInvocationHandler(private val type: JvmClassRef, private val consumer: LayoutInfoConsumer) : InvocationHandler {
    override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? = when (method.name) {
        "accept" -> consumer.accept(type.jClass.cast(args!![0]))
        "equals" -> proxy === args!![0]
        "hashCode" -> System.identityHashCode(proxy)
        else -> "Consumer(${type.jClass.name})"
    }
}
