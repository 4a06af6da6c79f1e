// Stands in for the shrunk update-mode enum of the in-app update library.
package d.a.a.a.a;

public enum a_2 { FLEXIBLE }
