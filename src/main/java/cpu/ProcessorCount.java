/*
 * Reports how many processors the Java runtime says are available.
 */
package cpu;

abstract class ProcessorCount {
    static int getProcessorCount() {
        return Runtime.getRuntime().availableProcessors();
    }
}
