/*
 * Returns a new InjectedBase on every get call. create hands back one shared factory, built when
 * the nested holder class first loads.
 */
package app.di;

import dagger.internal.Factory;

public final class DetailViewModelFactory implements Factory<InjectedBase>
{
	public static DetailViewModelFactory create() {
		return DetailViewModelFactory.InstanceHolder.INSTANCE;
	}

	public static InjectedBase newInstance() {
		return new InjectedBase();
	}

	@Override
	public InjectedBase get() {
		return newInstance();
	}

	public static final class InstanceHolder {
		public static final DetailViewModelFactory INSTANCE = new DetailViewModelFactory();
	}
}
