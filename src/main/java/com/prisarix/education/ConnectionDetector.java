/*
 * Declares an empty public class with no fields or methods.
 */
package com.prisarix.education;

public class ConnectionDetector {
}
