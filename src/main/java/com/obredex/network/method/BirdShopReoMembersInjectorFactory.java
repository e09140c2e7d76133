/*
 * Produces a new BirdShopReo on each get(). The no-argument constructor creates it, the stored
 * MembersInjector fills its fields through MembersInjectors.injectMembers, and that same filled
 * object is returned.
 */
package com.obredex.network.method;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BirdShopReoMembersInjectorFactory implements Factory<BirdShopReo> {
    private final MembersInjector<BirdShopReo> membersInjector;

    public BirdShopReoMembersInjectorFactory(MembersInjector<BirdShopReo> membersInjector) {
        this.membersInjector = membersInjector;
    }

    public static Factory<BirdShopReo> create(MembersInjector<BirdShopReo> membersInjector) {
        return new BirdShopReoMembersInjectorFactory(membersInjector);
    }

    @Override
    public BirdShopReo get() {
        return MembersInjectors.injectMembers(membersInjector, new BirdShopReo());
    }
}
