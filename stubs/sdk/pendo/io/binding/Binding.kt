// Stand-in for the Pendo SDK's sdk.pendo.io.binding.Binding, which no registry here serves: Module in
// this tree only keeps a set of them.
package sdk.pendo.io.binding

class Binding
