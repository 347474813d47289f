// Stand-in for D8's desugared-library ConcurrentHashMap: the java.util.concurrent map itself.
package j$.util.concurrent;

public class ConcurrentHashMap<K, V> extends java.util.concurrent.ConcurrentHashMap<K, V> {
}
