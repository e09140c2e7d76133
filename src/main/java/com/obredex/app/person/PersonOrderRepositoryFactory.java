/*
 * Dagger factory for PersonOrderRepository. Each get builds a new repository with its no-argument
 * constructor and passes it through the given members injector, which fills the injected fields
 * before the same instance is returned.
 */
package com.obredex.app.person;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PersonOrderRepositoryFactory implements Factory<PersonOrderRepository> {
  private final MembersInjector<PersonOrderRepository> membersInjector;

  public PersonOrderRepositoryFactory(MembersInjector<PersonOrderRepository> membersInjector) {
    this.membersInjector = membersInjector;
  }

  public static Factory<PersonOrderRepository> create(MembersInjector<PersonOrderRepository> membersInjector) {
    return new PersonOrderRepositoryFactory(membersInjector);
  }

  @Override
  public PersonOrderRepository get() {
    return MembersInjectors.injectMembers(membersInjector, new PersonOrderRepository());
  }
}
