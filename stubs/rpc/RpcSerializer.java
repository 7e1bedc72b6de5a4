// Stand-in for Play services cloud messaging's continuation that turns a reply into a code.
package rpc;

public interface RpcSerializer {
    Object toCode(RpcResult result);
}
