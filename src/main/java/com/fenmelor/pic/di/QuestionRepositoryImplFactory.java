/*
 * Builds a QuestionRepositoryImpl for Dagger from a provider of QuestionDao. get asks the provider
 * for a DAO on each call and passes it through newInstance, so every call yields a new repository;
 * create and the constructor only store the provider.
 */
package com.fenmelor.pic.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.dao.QuestionDao;
import app.question.QuestionRepositoryImpl;

/**
 * Creates {@link QuestionRepositoryImpl} instances from a {@link QuestionDao} provider.
 */
public final class QuestionRepositoryImplFactory implements Factory<QuestionRepositoryImpl> {

  public final Provider<QuestionDao> questionDaoProvider;

  public QuestionRepositoryImplFactory(Provider<QuestionDao> questionDaoProvider) {
    this.questionDaoProvider = questionDaoProvider;
  }

  public static QuestionRepositoryImplFactory create(Provider<QuestionDao> questionDaoProvider) {
    return new QuestionRepositoryImplFactory(questionDaoProvider);
  }

  public static QuestionRepositoryImpl newInstance(QuestionDao questionDao) {
    return new QuestionRepositoryImpl(questionDao);
  }

  @Override
  public QuestionRepositoryImpl get() {
    return newInstance(questionDaoProvider.get());
  }
}
