// Stand-in for Play services cloud messaging's continuation that turns a reply bundle into a result.
package rpc;

public interface RpcTransport {
    RpcResult fromBundle(Object obj);
}
