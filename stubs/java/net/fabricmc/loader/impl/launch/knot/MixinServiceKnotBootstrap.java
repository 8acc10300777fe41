// Stand-in for Fabric Loader: bootstrap naming the Knot Mixin service.
package net.fabricmc.loader.impl.launch.knot;

import org.spongepowered.asm.service.IMixinServiceBootstrap;

public class MixinServiceKnotBootstrap implements IMixinServiceBootstrap {
    public String getName() { return "Knot"; }
    public String getServiceClassName() { return MixinServiceKnot.class.getName(); }
    public void bootstrap() {}
}
