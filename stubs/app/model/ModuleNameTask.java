// Stand-in for an ML Kit common internal (library internal); the registry does not serve ML Kit.
package app.model;

import app.lib.LibraryVersion;
import java.util.concurrent.Callable;

/**
 * Looks up the module name of the owner's model.
 */
public final class ModuleNameTask implements Callable {
    public final BarcodeDetector owner;
    public final int kind;

    public ModuleNameTask(BarcodeDetector owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return LibraryVersion.DEFAULT.resolve(owner.modelName);
    }
}
