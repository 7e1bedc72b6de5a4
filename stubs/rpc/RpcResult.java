// Stand-in for Play services cloud messaging's reply result (the bundle a request got back).
package rpc;

public class RpcResult {
    public final Object bundle;

    public RpcResult(Object bundle) {
        this.bundle = bundle;
    }
}
