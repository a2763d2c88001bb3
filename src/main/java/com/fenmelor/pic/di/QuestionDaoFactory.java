/*
 * Supplies the QuestionDao from module.provideQuestionDao(), with no other dependencies.
 */
package com.fenmelor.pic.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.dao.QuestionDao;

public final class QuestionDaoFactory implements Factory<QuestionDao> {
    public final AppModule module;

    public QuestionDaoFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public QuestionDao get() {
        return provide(module);
    }

    public static QuestionDaoFactory create(AppModule module) {
        return new QuestionDaoFactory(module);
    }

    public static QuestionDao provide(AppModule module) {
        // A null result becomes a NullPointerException rather than a null binding.
        return Preconditions.checkNotNullFromProvides(module.provideQuestionDao());
    }
}
