/*
 * Declares an empty interface with no methods or constants.
 */
package com.google.firebase.iid.int_;

public interface LPT4 {

}
