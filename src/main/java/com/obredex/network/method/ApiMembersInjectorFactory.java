/*
 * Dagger Factory for AddressCouponRepository. Every get() call constructs a fresh object with the
 * no-argument constructor, runs the stored MembersInjector on it to set its fields and returns it,
 * so callers never share an instance through this factory.
 */
package com.obredex.network.method;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiMembersInjectorFactory implements Factory<AddressCouponRepository> {
    private final MembersInjector<AddressCouponRepository> membersInjector;

    public ApiMembersInjectorFactory(MembersInjector<AddressCouponRepository> membersInjector) {
        this.membersInjector = membersInjector;
    }

    public static Factory<AddressCouponRepository> create(MembersInjector<AddressCouponRepository> membersInjector) {
        return new ApiMembersInjectorFactory(membersInjector);
    }

    @Override
    public AddressCouponRepository get() {
        return MembersInjectors.injectMembers(membersInjector, new AddressCouponRepository());
    }
}
