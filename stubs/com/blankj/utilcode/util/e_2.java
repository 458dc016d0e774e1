package com.blankj.utilcode.util;

/** Stand-in for utilcode's permission helper types: a_3 asks Android for the permissions once it is told to. */
public final class e_2 {
    public interface a_2 {
        interface a_3 {
            void a(boolean again);
        }
    }
}
