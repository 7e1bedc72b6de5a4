// Stand-in for the transport runtime's batch of log requests (not served).
package requests;

public class LogBatch {
}
