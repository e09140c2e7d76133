/*
 * Supplies InvoiceRepo objects for Dagger. Each get() builds a new InvoiceRepo with its
 * no-argument constructor, fills its fields through the stored MembersInjector and returns that
 * same object, so no instance is shared between calls.
 */
package com.obredex.network.injection;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ProviderMembersInjectorFactory implements Factory<InvoiceRepo> {
    private final MembersInjector<InvoiceRepo> membersInjector;

    public ProviderMembersInjectorFactory(MembersInjector<InvoiceRepo> membersInjector) {
        this.membersInjector = membersInjector;
    }

    public static Factory<InvoiceRepo> create(MembersInjector<InvoiceRepo> membersInjector) {
        return new ProviderMembersInjectorFactory(membersInjector);
    }

    @Override
    public InvoiceRepo get() {
        return MembersInjectors.injectMembers(membersInjector, new InvoiceRepo());
    }
}
