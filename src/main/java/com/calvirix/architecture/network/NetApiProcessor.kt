/*
 * An annotation processor that writes one Kotlin source file, named after the interface plus
 * _ApiImpl, for each interface annotated with @NetApi. process rejects any annotated element that
 * is not an interface, and passes each interface to generateClassByElement. That method reads the
 * annotation's configOwner type and scopes, then builds a private lazily created property that
 * fetches the API instance from NetManager. It adds a plain extension function and a suspend
 * extension function for each scope, or two top-level functions when ANY is listed. init must run
 * first, because it sets the logger and filer that process relies on.
 */
package com.calvirix.architecture.network

import com.calvirix.architecture.provider.Logger
import com.squareup.kotlinpoet.ClassName
import com.squareup.kotlinpoet.CodeBlock
import com.squareup.kotlinpoet.FileSpec
import com.squareup.kotlinpoet.FunSpec
import com.squareup.kotlinpoet.KModifier
import com.squareup.kotlinpoet.LambdaTypeName
import com.squareup.kotlinpoet.ParameterSpec
import com.squareup.kotlinpoet.PropertySpec
import com.squareup.kotlinpoet.TypeVariableName
import com.squareup.kotlinpoet.asClassName
import com.squareup.kotlinpoet.asTypeName

import javax.annotation.processing.AbstractProcessor
import javax.annotation.processing.Filer
import javax.annotation.processing.Messager
import javax.annotation.processing.ProcessingEnvironment
import javax.annotation.processing.RoundEnvironment
import javax.annotation.processing.SupportedAnnotationTypes
import javax.annotation.processing.SupportedOptions
import javax.annotation.processing.SupportedSourceVersion
import javax.lang.model.SourceVersion
import javax.lang.model.element.Element
import javax.lang.model.element.TypeElement
import javax.lang.model.type.MirroredTypeException
import javax.lang.model.type.TypeMirror
import javax.lang.model.util.Elements
import javax.lang.model.util.Types

import kotlin.LazyThreadSafetyMode
import kotlin.reflect.KClass

/**
 * The ModuleName option is read in init and only labels log output; when it is absent the logger
 * is named "unknown".
 */
@SupportedAnnotationTypes("com.calvirix.architecture.network.NetApi")
@SupportedOptions("ModuleName")
@SupportedSourceVersion(SourceVersion.RELEASE_8)
class NetApiProcessor : AbstractProcessor() {

    /**
     * These lateinit fields are assigned only in init, so touching them before init completes
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mMessage: Messager
    private lateinit var mFiler: Filer
    private lateinit var mTypeTools: Types
    private lateinit var mElementUtils: Elements
    private var mModuleName: String? = null
    private lateinit var logger: Logger

    override fun init(processingEnv: ProcessingEnvironment?) {
        super.init(processingEnv)
        // A null environment returns before any field is set, which leaves the logger and filer
        // uninitialised.
        if (processingEnv == null) return
        mMessage = processingEnv.messager
        mFiler = processingEnv.filer
        mElementUtils = processingEnv.elementUtils
        mTypeTools = processingEnv.typeUtils
        mModuleName = processingEnv.options["ModuleName"]

        logger = Logger(mModuleName ?: "unknown", "NetApiProcessor", mMessage)
        logger.i("NetApiProcessor 初始化完成...")
    }

    override fun process(annotations: MutableSet<out TypeElement>?, roundEnv: RoundEnvironment?): Boolean {
        if (!annotations.isNullOrEmpty() && roundEnv != null) {
            val netApiList = roundEnv.getElementsAnnotatedWith(NetApi::class.java)
            netApiList.forEach{
                if (!it.kind.isInterface){
                    logger.e("@NetApi 只能使用在接口上，${it} 不是一个接口")
                    throw IllegalArgumentException("@NetApi 只能使用在接口上")
                }else{
                    logger.i("发现@NetApi：${it} , 开始生成接口")
                    generateClassByElement(it)
                }
            }
            return true
        }
        return false
    }

    /**
     * The element was already checked to be an interface, so the cast to TypeElement holds; each
     * interface yields exactly one generated file.
     */
    private fun generateClassByElement(element: Element): Unit = (element as TypeElement).run {
        // The generated file is placed in the interface's own package, so the property and
        // functions can refer to the interface by its simple name.
        val packageName = processingEnv.elementUtils.getPackageOf(this).qualifiedName.toString()
        val netManagerClassName = ClassName("com.calvirix.architecture.network", "NetManager")
        val apiClassName = ClassName(packageName, simpleName.toString())
        val netApiValue = element.getAnnotation(NetApi::class.java)
        // 直接读取 configOwner 会抛出 MirroredTypeException，需要从该异常中取得对应的类型
        val classOwnerMirror = element.getAnnotationClassValue<NetApi> { configOwner }

        // An empty scopes array returns here before anything is written, so that interface gets no
        // _ApiImpl file at all.
        val apiScopes = netApiValue.scopes

        //如果没有配置scope属性 则不生成可用方法
        if (apiScopes.isEmpty()) return

        //封装NetManager获取api对象
        val apiImplFieldName = "m${apiClassName.simpleName}"
        // For an interface UserApi the property is named mUserApi. It is file-private, and every
        // function generated into this file shares it, so NetManager is asked for the instance
        // only once, on first use, under a synchronized lazy.
        val realValue = PropertySpec.builder(apiImplFieldName, apiClassName) //初始化NetApi，并赋值给 mApiImplFieldName
            .addModifiers(KModifier.PRIVATE)
            .delegate(
                CodeBlock.builder()
                    .beginControlFlow("lazy(mode = %T.SYNCHRONIZED)", LazyThreadSafetyMode::class.asTypeName())
                    //委托 by lazy 的代码块,生成这样的代码 by lazy { NetManager[Api::class.java, Owner::class.java] }
                    .add("%T[%T::class.java,%T::class.java]", netManagerClassName, apiClassName, classOwnerMirror)
                    .endControlFlow()
                    .build()

            )
            .build()

        // Functions are added to the file in the order they are collected here.
        val funList = ArrayList<FunSpec>()
        // If ANY appears anywhere in scopes, the other listed scopes are ignored and only the two
        // receiver-less top-level functions are generated.
        if (apiScopes.contains(ApiFunScope.ANY)) {
            //如果声明为 ANY 则添加全局方式扩展方法声明
            funList.add(generateGlobalFun(netApiValue, apiClassName, apiImplFieldName))
            funList.add(generateGlobalSuspendFun(netApiValue, apiClassName, apiImplFieldName))
        } else {
            //挨个遍历作用域枚举表，依次启用拥有这些作用域的扩展方法代码生成
            for (scope in netApiValue.scopes) {
                //添加上面已经配置的接口调用扩展方法
                var funReceiverName: ClassName
                // A null value means the request call is emitted with no receiver prefix, relying
                // on the CoroutineScope receiver itself. A non-null value names the scope property
                // that is emitted before requestNetApi.
                var requestFunReceiverName: ClassName?
                when (scope) {
                    ApiFunScope.COROUTINE_SCOPE -> {
                        funReceiverName = ClassName("kotlinx.coroutines", "CoroutineScope")
                        requestFunReceiverName = null
                    }
                    ApiFunScope.LIFECYCLE_OWNER -> {
                        funReceiverName = ClassName("androidx.lifecycle", "LifecycleOwner")
                        requestFunReceiverName = ClassName("androidx.lifecycle", "lifecycleScope")
                    }
                    ApiFunScope.VIEW_MODEL -> {
                        funReceiverName = ClassName("androidx.lifecycle", "ViewModel")
                        requestFunReceiverName = ClassName("androidx.lifecycle", "viewModelScope")
                    }
                    //ANY 已在上面处理，这里跳过
                    ApiFunScope.ANY -> {
                        // This branch skips the iteration, so funReceiverName and
                        // requestFunReceiverName are definitely assigned on every path that
                        // reaches generateFun. A scope listed twice adds the same pair of
                        // functions again.
                        continue
                    }
                }
                //普通方式的扩展方法
                funList.add(generateFun(netApiValue, apiClassName, apiImplFieldName, funReceiverName, requestFunReceiverName))
                //suspend方式的扩展方法
                funList.add(generateSuspendFun(netApiValue, apiClassName, apiImplFieldName, funReceiverName, requestFunReceiverName))
            }
        }

        //指定生成的文件名
        val generateClassName = "${apiClassName.simpleName}_ApiImpl"
        // For UserApi the output is UserApi_ApiImpl.kt in the interface's package, holding the
        // property and all collected functions.
        val fileBuilder = FileSpec.builder(packageName, generateClassName)
            .addProperty(realValue)
        funList.forEach {
            fileBuilder.addFunction(it)
        }
        // writeTo goes through the Filer, so generating the same file name twice in one
        // compilation makes the Filer throw.
        fileBuilder.build().writeTo(mFiler)
        logger.i("$packageName.$generateClassName 生成成功")
    }

    /**
     * Builds a Job-returning extension on the scope's receiver type. It takes showToast, onError,
     * onFinally, and call, where call is a suspend lambda with the API interface as receiver
     * returning Unit. The generated body hands call, applied to the lazy property, to
     * requestNetApi.
     */
    private fun generateFun(netApiValue: NetApi,
                            apiClassName: ClassName,
                            apiImplFieldName: String,
                            funReceiverName: ClassName,
                            requestFunReceiverName: ClassName?): FunSpec {
        val callFunParam = ParameterSpec.builder(
            "call",
            LambdaTypeName.get(apiClassName, returnType = Unit::class.java.asClassName())
                .copy(suspending = true)
        ).build() // 构造扩展函数的lambda参数spec


        val funName = netApiValue.funName
        // A non-empty funName from the annotation wins; otherwise UserApi becomes userApi.
        val generateFunName =
            if (funName.isNotEmpty()) funName else apiClassName.simpleName.lowerFirstChar() //如果手动设置了方法名 则使用手动设置的 否者使用默认转驼峰方法
        val generateFun = FunSpec.builder(generateFunName)
            .receiver(funReceiverName)
            .returns(jobClassName)
            .addParameter(showToastParams)
            .addParameter(errorParams)
            .addParameter(finallyParams)
            .addParameter(callFunParam)

        //函数体
        if (requestFunReceiverName != null) {
            // For LIFECYCLE_OWNER this emits: return lifecycleScope.requestNetApi(showToast,
            // onError, onFinally){ call(mUserApi) }.
            generateFun.addStatement(
                "return %T.%T(showToast, onError, onFinally){ call(${apiImplFieldName}) }",
                requestFunReceiverName,
                requestNetApiFunName
            )
        } else {
            // For COROUTINE_SCOPE this emits the same call without a prefix: return
            // requestNetApi(showToast, onError, onFinally){ call(mUserApi) }.
            generateFun.addStatement(
                "return %T(showToast, onError, onFinally){ call(${apiImplFieldName}) }",
                requestNetApiFunName
            )
        }
        return generateFun.build()
    }

    /**
     * Generic suspend counterpart of generateFun: call returns T and the function returns that T
     * through suspendRequestNetApi. It takes only showToast and call, with no onError or
     * onFinally.
     */
    private fun generateSuspendFun(netApiValue: NetApi,
                                   apiClassName: ClassName,
                                   apiImplFieldName: String,
                                   funReceiverName: ClassName,
                                   requestFunReceiverName: ClassName?): FunSpec {
        val callFunParam = ParameterSpec.builder(
            "call",
            LambdaTypeName.get(apiClassName, returnType = TypeVariableName("T"))
                .copy(suspending = true)
        ).build() // 构造扩展函数的lambda参数spec

        val suspendRequestNetApi = ClassName("com.calvirix.architecture.network", "suspendRequestNetApi")
        val funName = netApiValue.funName
        // The name is capitalised and prefixed with suspend. With an empty funName, UserApi gives
        // suspendUserApi; with funName "login" it gives suspendLogin.
        val funName2 = "suspend" + (if (funName.isNotEmpty()) funName else apiClassName.simpleName).largerFirstChar() //为方法名拼上suspend前缀
        return FunSpec.builder(funName2)
            .receiver(funReceiverName)
            .addModifiers(KModifier.SUSPEND)    //设置 suspend关键字
            .addTypeVariable(TypeVariableName("T")) //添加作用域内类型 <T>
            .returns(TypeVariableName("T")) //添加返回类型 <T>
            .addParameter(showToastParams)
            .addParameter(callFunParam)
            .addStatement(
                "return %T(showToast){ call(${apiImplFieldName}) }",
                suspendRequestNetApi
            )
            .build()
    }

    /**
     * Top-level variant used for ANY: it has no receiver and adds a context parameter. The body
     * passes context, showToast, onError, onFinally and the call block to doLeakRequest and
     * returns its Job.
     */
    private fun generateGlobalFun(netApiValue: NetApi, apiClassName: ClassName, apiImplFieldName: String): FunSpec {
        val callFunParam = ParameterSpec.builder(
            "call", LambdaTypeName.get(apiClassName, returnType = Unit::class.java.asClassName()).copy(suspending = true)
        ).build() // 构造扩展函数的lambda参数spec
        val doLeakRequestFunName = ClassName("com.calvirix.architecture.network", "doLeakRequest")
        val coroutineContextClassName = ClassName("kotlin.coroutines", "CoroutineContext")
        val dispatchersClassName = ClassName("kotlinx.coroutines", "Dispatchers")
        // Emitted as context: CoroutineContext = Dispatchers.Main, so callers who omit it get the
        // main dispatcher.
        val contextParams = ParameterSpec
            .builder("context", coroutineContextClassName)
            .defaultValue("%T.Main", dispatchersClassName)
            .build()

        val funName = netApiValue.funName
        // Same naming rule as generateFun, so a global function and a scoped function for the same
        // interface would share a name.
        val generateFunName =
            if (funName.isNotEmpty()) funName else apiClassName.simpleName.lowerFirstChar() //如果手动设置了方法名 则使用手动设置的 否者使用默认转驼峰方法

        return FunSpec.builder(generateFunName)
            .returns(jobClassName)
            .addParameter(contextParams)
            .addParameter(showToastParams)
            .addParameter(errorParams)
            .addParameter(finallyParams)
            .addParameter(callFunParam)
            .addStatement(
                """return %T(context, showToast, onError, onFinally){ call($apiImplFieldName) }""",
                doLeakRequestFunName
            )
            .build()
    }

    /**
     * Receiver-less version of generateSuspendFun; its name, type variable and body are built the
     * same way.
     */
    private fun generateGlobalSuspendFun(netApiValue: NetApi, apiClassName: ClassName, apiImplFieldName: String): FunSpec {

        val callFunParam = ParameterSpec.builder(
            "call",
            LambdaTypeName.get(apiClassName, returnType = TypeVariableName("T"))
                .copy(suspending = true)
        ).build() // 构造扩展函数的lambda参数spec

        val suspendRequestNetApi = ClassName("com.calvirix.architecture.network", "suspendRequestNetApi")
        val funName = netApiValue.funName
        val funName2 = "suspend" + (if (funName.isNotEmpty()) funName else apiClassName.simpleName).largerFirstChar() //为方法名拼上suspend前缀

        return FunSpec.builder(funName2)
            .addModifiers(KModifier.SUSPEND)    //设置 suspend关键字
            .addTypeVariable(TypeVariableName("T")) //添加作用域内类型 <T>
            .returns(TypeVariableName("T")) //添加返回类型 <T>
            .addParameter(showToastParams)
            .addParameter(callFunParam)
            .addStatement(
                "return %T(showToast){ call(${apiImplFieldName}) }",
                suspendRequestNetApi
            )
            .build()
    }


    /**
     * Shifts only an ASCII uppercase first character down by 'a' - 'A', which is 32, so 'U'
     * becomes 'u'. Other first characters are left unchanged, and an empty string throws on index
     * 0.
     */
    private fun String.lowerFirstChar(): String {
        return this.toCharArray().apply {
            if (this[0] in 'A'..'Z') {
                this[0] = this[0] + ('a' - 'A')
            }
        }.let {
            return String(it)
        }
    }

    /**
     * Mirror of lowerFirstChar: only an ASCII lowercase first character is shifted up, so 'l'
     * becomes 'L'.
     */
    private fun String.largerFirstChar(): String {
        return this.toCharArray().apply {
            if (this[0] in 'a'..'z') {
                this[0] = this[0] - ('a' - 'A')
            }
        }.let {
            return String(it)
        }
    }

    /**
     * Calls the given Class-valued annotation member, which during processing throws
     * MirroredTypeException instead of returning a KClass. The mirror is then taken from that
     * exception. If the member returns normally, the plain Exception thrown afterwards is not
     * caught and reaches the caller.
     */
    inline fun <reified T: Annotation> Element.getAnnotationClassValue(f: T.() -> KClass<*>): TypeMirror? {
        try {
            val annotation = getAnnotation(T::class.java)
            annotation.f()
            throw Exception("Expected to get a MirroredTypeException")
        } catch (e: MirroredTypeException) {
            return e.typeMirror
        }
    }

    /**
     * These specs are built once and reused by every generator, so all generated functions declare
     * identical parameter names, types and defaults.
     */
    private val jobClassName by lazy{ ClassName("kotlinx.coroutines", "Job") }
    private val requestNetApiFunName by lazy{ ClassName("com.calvirix.architecture.network", "requestNetApi") }
    private val doLeakRequestFunName by lazy{ ClassName("com.calvirix.architecture.network", "doLeakRequest") }
    private val throwableClassName by lazy{ ClassName("kotlin", "Throwable") }
    /**
     * Emitted as showToast: Boolean = true.
     */
    private val showToastParams by lazy{
        ParameterSpec
            .builder("showToast", Boolean::class.java)
            .defaultValue("true")
            .build()
    }
    /**
     * Emitted as onError: (Throwable) -> Unit = {}, so callers may omit error handling.
     */
    private val errorParams by lazy{
        ParameterSpec
            .builder("onError", LambdaTypeName.get(throwableClassName, returnType = Unit::class.java.asClassName()))
            .defaultValue("{}")
            .build()
    }
    /**
     * Emitted as onFinally: () -> Unit = {}.
     */
    private val finallyParams by lazy{
        ParameterSpec
            .builder("onFinally", LambdaTypeName.get(returnType = Unit::class.java.asClassName()))
            .defaultValue("{}")
            .build()
    }
}
