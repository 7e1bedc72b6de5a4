/*
 * Options view that exposes its underlying base options through getBase and otherwise redeclares
 * the Options lookup, write, metadata and key methods.
 */
package app.camera;

import java.util.Set;

public interface Settings extends Options {

    Options getBase();

    @Override
    <ValueT> ValueT get(Options.Key<ValueT> key);

    @Override
    Set<Options.Key<?>> keySet();

    @Override
    Options.Source getMeta(Options.Key<?> key);

    @Override
    <ValueT> ValueT put(Options.Key<ValueT> key, ValueT value);

    @Override
    boolean contains(Options.Key<?> key);
}
