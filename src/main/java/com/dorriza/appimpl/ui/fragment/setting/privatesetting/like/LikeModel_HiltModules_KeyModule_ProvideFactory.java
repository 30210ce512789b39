/*
 * Provides the LikeModel class-name key: get delegates to the static provide, which reads the name
 * from the key module and rejects a null value.
 */
package com.dorriza.appimpl.ui.fragment.setting.privatesetting.like;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class LikeModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
    @Override
    public String get() {
        return provide();
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(LikeModel_HiltModules$KeyModule.getModelClassName());
    }
}
