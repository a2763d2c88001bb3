package com.fenmelor.pic.update;

public final class UpdateSuccessfulFragmentDirectionsSentinel {
}
