/*
 * Serializable enumeration of three message kinds: info, warning and error.
 */
package com.fenmelor.pic.util;

import java.io.Serializable;

public enum DialogFragmentUtil$MessageType implements Serializable {
        INFO,
        WARNING,
        ERROR
    }
