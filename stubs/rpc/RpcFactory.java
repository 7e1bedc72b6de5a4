// Stand-in for Play services cloud messaging's Rpc helper that wraps a reply bundle in a result.
package rpc;

public final class RpcFactory {
    public static RpcResult forResult(Object bundle) {
        return new RpcResult(bundle);
    }
}
